package com.elvitor.ficoid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Random;

/**
 * Activity predstavujúca samotný beh hry
 *
 *
 * Trieda predstavuje samotnú hru, kde sa hráč zabáva udieraním do ficoida.
 * Prítomné je bodovanie, ktoré je priebežne ukladané pri udieraní ficoida.
 *
 */

public class StartGame extends Activity implements Animation.AnimationListener {

	/* meraci bod hry */
	private int pocet =0;

	/* objekty animácie */
	Animation anim;
	Animation in;

	@Override
	public void onAnimationStart(Animation arg0) {
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public void onAnimationEnd(Animation anim2) {
	}

	/* objekty prehrávačov zvukov */
	MediaPlayer mp, mp2,mp3,mp4,mp5,mp6,mp7,mp8,mp9,mp10,mp11,mp_game_over;

	/* návrat do hlavného menu */
	@Override
	public void onBackPressed() {
		Log.i("HA", "Finishing");
		// Back starts a new main menu and finishes this activity, so the count restarts from zero
		// on the next game.
		Intent intent = new Intent(this, MainActivity.class);
	    startActivity(intent);
	    finish();
	}

	/* obmedzenie dotyku na viditeľnú časť objektu (ficoida) */
	private final View.OnTouchListener opaqueTouchListener = new View.OnTouchListener() {
	    @Override
	    public boolean onTouch(View view, MotionEvent event) {
	        // This needs the drawing cache that onCreate enables before attaching this listener;
	        // without it the view has no cached bitmap to copy.
	        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
	        int x = (int) event.getX();
	        int y = (int) event.getY();
	        // Touch coordinates can fall outside the cached bitmap while a finger drags off the
	        // view, and getPixel would throw for them, so such touches are passed on instead.
	        if (x < 0 || y < 0 || x >= bmp.getWidth() || y >= bmp.getHeight()) {
	            return false;
	        }
	        int colour = bmp.getPixel(x, y);
	        // Returning true consumes the touch on a transparent pixel, so the click listener
	        // never fires and the hit does not count; returning false on an opaque pixel lets the
	        // event reach the click handling.
	        return colour == Color.TRANSPARENT; //ignore touches in the transparent area
	    }
	};

	/* vytvor si objekt vibratora */
	private Vibrator vibrator;

	/* na vytvorenie sa použije položka, teda ficoid, ktorý sa použije ako vstup pre hru a zároveň aj ako vstup pre bodovanie  */
  	private ImageView image1;

  	/* riadenie vykreslenia pri vytvorenie */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);

		/* vytvor si prehrávač zvuku a priraď mu daný zvukový súbor */
		mp = MediaPlayer.create(this, R.raw.ouch2);
		mp2 = MediaPlayer.create(this, R.raw.youch3);
		mp3 = MediaPlayer.create(this, R.raw.youch4);
		mp4 = MediaPlayer.create(this, R.raw.youch5);
		mp5 = MediaPlayer.create(this, R.raw.ouch3);
		mp6 = MediaPlayer.create(this, R.raw.ouch4);
		mp7 = MediaPlayer.create(this, R.raw.ouch5);
		mp8 = MediaPlayer.create(this, R.raw.ouch6);
		mp9 = MediaPlayer.create(this, R.raw.ouch7);
		mp10 = MediaPlayer.create(this, R.raw.ouch8);
		mp11 = MediaPlayer.create(this, R.raw.ouch9);

		mp_game_over = MediaPlayer.create(this, R.raw.game_over);

		/* nastavenie obrázka, ktorý predstavuje hru */
		image1 = findViewById(R.id.fico);

		/* nastavenie dotykového poľa */
		image1.setDrawingCacheEnabled(true);
		 image1.setOnTouchListener(opaqueTouchListener);

		/* priraď objektu anim animáciu */
		anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation_move);

		 /* nastavenie poslucháča animácie */
		anim.setAnimationListener(this);

		 /* nastavenie animácie */
		in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

		/* chcem to mať ako box takže box tu chcem mať vytvorený */
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		 /* postup pri reakcií na obrázok */
		image1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				 /* vibrácia na obrázku */
				vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(50);

				/* spusti zvukovu ukazku */
				Random rand = new Random();
				// Gives a value from 0 to 10, one for each of the eleven players in the switch
				// below; a larger bound would leave hits with no sound.
				int  n = rand.nextInt(11);
				Log.i("a",Integer.toString(n));

				switch (n)
				{
				case 0:
					  mp3.start();
					break;
				case 1:
					 mp2.start();
					break;
				case 2:
					mp.start();
					break;
				case 3:
					  mp4.start();
					break;
				case 4:
					  mp5.start();
					break;
				case 5:
					  mp6.start();
					break;
				case 6:
					  mp7.start();
					break;
				case 7:
					  mp8.start();
					break;
				case 8:
					  mp9.start();
					break;
				case 9:
					  mp10.start();
					break;
				case 10:
					  mp11.start();
					break;
				}

				/* ošetrenie počtu */
				++pocet;

				/* zmena obrázka podľa počtu úderov */
					image1.setVisibility(View.VISIBLE);
					image1.startAnimation(anim);
					// Image changes only on exact counts, so the thresholds must stay in ascending
					// order and below 978; a value skipped past never fires again.
					switch (pocet) {
					case 35:
							image1.setImageResource(R.drawable.ficos2);
						break;
					case 175:
						image1.setImageResource(R.drawable.ficos3);
					break;
					case 210:
						image1.setImageResource(R.drawable.ficos34);
					break;
					case 262:
						image1.setImageResource(R.drawable.ficos35);
					break;
					case 300:
						image1.setImageResource(R.drawable.ficos36);
					break;
					case 350:
						image1.setImageResource(R.drawable.ficos37);
					break;
					case 385:
							image1.setImageResource(R.drawable.ficos38);
						break;
					case 420:
						image1.setImageResource(R.drawable.ficos39);
					break;
					case 440:
						image1.setImageResource(R.drawable.ficos391);
					break;
					case 490:
						image1.setImageResource(R.drawable.ficos392);
					break;
					case 590:
							image1.setImageResource(R.drawable.ficos393);
						break;
					case 680:
						image1.setImageResource(R.drawable.ficos394);
					break;
					case 720:
						image1.setImageResource(R.drawable.ficos395);
					break;
					case 780:
						image1.setImageResource(R.drawable.ficos396);
					break;
					case 870:
						image1.setImageResource(R.drawable.ficos397);
					break;
					case 945:
						image1.setImageResource(R.drawable.ficos398);
					break;
					case 976:
						// At 976 the rotation replaces the move animation for later hits, which is
						// why the listener is set again on the new object.
						anim = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animation_rotate);
								anim.setAnimationListener(StartGame.this);
					break;
					// Reaching 978 plays the game-over sound and shows the dialog, but the count
					// keeps rising on further clicks and no case matches after this.
					case 978:
						mp_game_over.start();
		                   builder.setMessage("Gratulujem, cieľ zneškodnený")
		                        .setCancelable(true)
		                        .setPositiveButton("Návrat", new DialogInterface.OnClickListener() {
		                            public void onClick(DialogInterface dialog, int id) {
						    			// The return button opens the main menu and then closes
						    			// this activity, the same path as the back button.
						    			Intent intent = new Intent(StartGame.this,MainActivity.class);
						    			startActivity(intent);
		                                dialog.cancel();
						    			finish();
		                            }
		                        });
		                    AlertDialog alert = builder.create();
		                    alert.show();
					break;
				default:
					    break;
					}

			// The count is saved on every hit with commit, which writes synchronously, so the
			// stored score is never more than one hit behind.
			SharedPreferences settings = getSharedPreferences("GameScore", Context.MODE_PRIVATE);
	    	SharedPreferences.Editor prefEditor = settings.edit();
	    	prefEditor.putInt("pocet", pocet);
	    	prefEditor.commit();
			}
		});

	}

	/* uvoľnenie prehrávačov zvukov pri zániku hry */
	@Override
	protected void onDestroy() {
		for (MediaPlayer player : new MediaPlayer[] {mp, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10, mp11, mp_game_over}) {
			player.release();
		}
		super.onDestroy();
	}

}
