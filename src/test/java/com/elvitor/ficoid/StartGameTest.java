/*
 * Drives StartGame under Robolectric by sending touch events straight to the fico image, then
 * checks the effects the game leaves behind. These are the pocet value in GameScore preferences,
 * the vibration length, media player states, the rendered centre pixel, the animation type and the
 * game-over dialog. Native graphics mode renders real bitmaps, which the centre pixel check and
 * the transparent-corner tap depend on. Each test starts from an activity freshly set up in setUp.
 * Every touch is followed by idling the main looper, so work posted by the game runs before the
 * next step.
 */
package com.elvitor.ficoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/* testy samotnej hry: dotyky idú na obrázok ficoida ako od prsta */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGameTest {

	/**
	 * Kept so the back test can drive pause, stop and destroy after the game has finished.
	 */
	private ActivityController<StartGame> controller;
	private StartGame game;
	private ImageView fico;

	@Before
	public void setUp() {
		/* bez údajov o médiu vracia MediaPlayer.create pod Robolectricom null */
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// The media provider must be installed before setup(), because players are created while
		// the activity is set up.
		controller = Robolectric.buildActivity(StartGame.class).setup();
		game = controller.get();
		fico = game.findViewById(R.id.fico);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Coordinates are local to the view because the event goes directly to it; metaState is 0.
		fico.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		// Runs any work the touch posted to the main thread before the next event or assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/* úder do stredu ficoida */
	private void hit(int times) {
		for (int i = 0; i < times; i++) {
			// Integer halves of the view size, so a 200x300 view is hit at (100, 150).
			touch(MotionEvent.ACTION_DOWN, fico.getWidth() / 2, fico.getHeight() / 2);
			touch(MotionEvent.ACTION_UP, fico.getWidth() / 2, fico.getHeight() / 2);
		}
	}

	private int saved() {
		// The -1 default separates "no score written at all" from a stored 0.
		return game.getSharedPreferences("GameScore", Context.MODE_PRIVATE).getInt("pocet", -1);
	}

	private int centre() {
		// Reads the rendered colour at the same point hit() touches, so a different value means
		// the displayed image changed.
		return fico.getDrawingCache().getPixel(fico.getWidth() / 2, fico.getHeight() / 2);
	}

	/* prehrávač bol spustený, či už hrá, alebo dohral */
	private boolean started(MediaPlayer player) {
		ShadowMediaPlayer.State state = shadowOf(player).getState();
		// Accepting PLAYBACK_COMPLETED keeps the check valid if the 200 ms clip has already ended.
		return state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
	}

	private void assertOpensMenuAndFinishes() {
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void hitOnOpaquePixelCounts() {
		hit(1);
		assertEquals(1, saved());
		Vibrator vibrator = (Vibrator)game.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(50, shadowOf(vibrator).getMilliseconds());
		boolean playing = false;
		// Any one of the eleven hit players may be chosen, so the test only requires that at least
		// one started.
		for (MediaPlayer player : new MediaPlayer[] {game.mp, game.mp2, game.mp3, game.mp4, game.mp5,
				game.mp6, game.mp7, game.mp8, game.mp9, game.mp10, game.mp11}) {
			playing |= started(player);
		}
		assertTrue(playing);
	}

	@Test
	public void missedTapsDoNotCount() {
		/* priehľadný roh */
		touch(MotionEvent.ACTION_DOWN, 1, 1);
		touch(MotionEvent.ACTION_UP, 1, 1);
		/* prst zíde z obrázka skôr, ako sa zdvihne */
		touch(MotionEvent.ACTION_DOWN, fico.getWidth() / 2, fico.getHeight() / 2);
		// Moving outside the bounds before lifting checks that a press which leaves the image is
		// not scored.
		touch(MotionEvent.ACTION_MOVE, fico.getWidth() + 50, -50);
		touch(MotionEvent.ACTION_UP, fico.getWidth() + 50, -50);
		// -1 shows that neither the corner tap nor the dragged-off press wrote a score.
		assertEquals(-1, saved());
	}

	@Test
	public void imageChangesAt35Hits() {
		int first = centre();
		// The centre stays the same for 34 hits; only the 35th must change it.
		hit(34);
		assertEquals(first, centre());
		hit(1);
		assertNotEquals(first, centre());
	}

	@Test
	public void gameOverAt978ShowsDialogThatReturnsToMenu() {
		// 977 hits leave the game one short of the 978 that end it.
		hit(977);
		/* od 976 úderov sa ficoid točí */
		assertTrue(game.anim instanceof RotateAnimation);
		assertFalse(started(game.mp_game_over));
		hit(1);
		assertTrue(started(game.mp_game_over));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Gratulujem, cieľ zneškodnený", shadowOf(dialog).getMessage().toString());
		assertEquals("Návrat", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the dialog's button handling finish before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertOpensMenuAndFinishes();
	}

	@Test
	public void backOpensMenuAndFinishesReleasingPlayers() {
		game.onBackPressed();
		assertOpensMenuAndFinishes();
		// After finishing, the lifecycle runs to destroy so the test can check that all twelve
		// players reached END, the state left after release. The game-over player is included.
		controller.pause().stop().destroy();
		for (MediaPlayer player : new MediaPlayer[] {game.mp, game.mp2, game.mp3, game.mp4, game.mp5, game.mp6,
				game.mp7, game.mp8, game.mp9, game.mp10, game.mp11, game.mp_game_over}) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}

}
