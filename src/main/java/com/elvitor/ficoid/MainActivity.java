package com.elvitor.ficoid;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Hlavné menu hry
 *
 *
 * Ukazuje skóre poslednej hry a ponúka spustenie hry a pomoc.
 *
 */

public class MainActivity extends Activity {

	/* riadenie vykreslenia pri vytvorenie */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		/* skóre, ktoré hra ukladá pri každom údere */
		SharedPreferences settings = getSharedPreferences("GameScore", MODE_PRIVATE);
		TextView score = findViewById(R.id.score);
		// The file "GameScore" and key "pocet" must match what the game writes. The default 0
		// shows before any game has saved.
		score.setText("Skóre: " + settings.getInt("pocet", 0));

		/* spustenie hry, hra po skončení otvorí nové menu */
		Button start = findViewById(R.id.start);
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, StartGame.class));
				// The menu finishes so it is not left under the game. The game opens a fresh menu,
				// which rereads the score.
				finish();
			}
		});

		/* otvorenie pomoci */
		Button help = findViewById(R.id.help);
		help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The menu is not finished here, so Back from help returns to it.
				startActivity(new Intent(MainActivity.this, HelpActivity.class));
			}
		});
	}

}
