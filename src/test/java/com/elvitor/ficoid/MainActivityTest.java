/*
 * Builds the menu under Robolectric and checks, through the real layout views, three things: the
 * score label reads GameScore/pocet, the start button opens StartGame and finishes the menu, and
 * the help route shows the raw help text unchanged. Started activities are never really launched;
 * their intents are taken from the shadow, and the help intent is fed into a newly built
 * HelpActivity.
 */
package com.elvitor.ficoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* testy hlavného menu a pomoci */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity menu() {
		// setup() runs create, start and resume, so onCreate has already filled the score label
		// when the activity is returned.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/* spúšťač z manifestu otvorí menu, ktoré bez hry ukazuje 0 */
	@Test
	public void launcherOpensMenuWithZeroScore() {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent is resolved from the manifest, so this test also fails if another
		// activity becomes the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// No pocet was written, so getInt falls back to its default 0.
		assertEquals("Skóre: 0", ((TextView)activity.findViewById(R.id.score)).getText().toString());
	}

	@Test
	public void menuShowsSavedScore() {
		Context context = RuntimeEnvironment.getApplication();
		// commit() writes synchronously before the menu is built, so its onCreate reads 42 instead
		// of the default 0.
		context.getSharedPreferences("GameScore", Context.MODE_PRIVATE).edit().putInt("pocet", 42).commit();
		assertEquals("Skóre: 42", ((TextView)menu().findViewById(R.id.score)).getText().toString());
	}

	@Test
	public void startOpensGameAndFinishesMenu() {
		MainActivity activity = menu();
		activity.findViewById(R.id.start).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(StartGame.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void helpShowsHelpText() throws Exception {
		MainActivity activity = menu();
		activity.findViewById(R.id.help).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
		// The relative path resolves against the working directory, so the test expects to run
		// from the module root; comparing whole strings shows the help screen read the file in one
		// piece.
		String text = new String(Files.readAllBytes(Paths.get("src/main/res/raw/helptextt.txt")), StandardCharsets.UTF_8);
		assertEquals(text, ((TextView)help.findViewById(R.id.help)).getText().toString());
	}

}
