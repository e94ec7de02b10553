package com.elvitor.ficoid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Activity s pomocou, ako sa hra hrá
 *
 *
 * Text pomoci je v súbore res/raw/helptextt.
 *
 */

public class HelpActivity extends Activity {

	/* riadenie vykreslenia pri vytvorenie */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);

		/* načítanie celého textu pomoci */
		InputStream is = getResources().openRawResource(R.raw.helptextt);
		// The "\A" delimiter matches only the start of input, so next() returns the whole file as
		// one token. An empty file makes next() throw.
		Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A");
		TextView help = findViewById(R.id.help);
		help.setText(scanner.next());
		scanner.close();
	}

}
