/*
 * Builds a grid of twelve buttons, each tied to its own MediaPlayer loaded from a raw sound
 * resource. In onCreate, each block creates a player, finds its button and gives the background a
 * neutral tint. It then adds a touch listener that tints the button red and plays or restarts the
 * sound on press. A completion listener clears the tint when the clip ends. The players are
 * gathered into one array so onDestroy can release them all; this ties the field's contents to the
 * order of the twelve blocks.
 */
package com.midelio.djsoundbaord;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Activity whose layout supplies button1 to button12; onCreate is the only place players are made.
 */
public class soundSelection extends Activity {

	// The twelve players of this instance, released in onDestroy.
	private MediaPlayer[] players;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or the lookups find no buttons.
		setContentView(R.layout.activity_sound_selection);
		
		// MediaPlayer.create returns an already prepared player, so the touch handler can call
		// start at once without a prepare step.
		final MediaPlayer mp1 = MediaPlayer.create(this, R.raw.bomb);
		final Button one = findViewById(R.id.button1);
		// Multiplying by opaque white leaves every colour channel as it was, so this sets the
		// resting look that the completion listener later restores.
		one.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		one.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					// Only the press starts sound, so a finger held down or dragged does not
					// retrigger it.
					if (event.getAction() == MotionEvent.ACTION_DOWN){
						// Multiplying by opaque red keeps only the red channel. For example, a
						// grey pixel of 0x80,0x80,0x80 becomes 0x80,0,0.
						one.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						// A tap while the clip is still sounding rewinds it to the start rather
						// than layering a second copy, since each button has just one player.
						if (mp1.isPlaying()){
			            	mp1.seekTo(0);
						}
						else{
							// start works from both the prepared state and the completed state, so
							// a finished clip replays from the beginning here.
							mp1.start();
						}
					// Returning true on the press keeps the rest of the gesture coming to this
					// listener.
					return true;
					}
					else{
						// Other actions, such as the release, return false and fall through to the
						// button's own touch handling.
						return false;
					}
			}
		});
		// Fires only when playback runs to the end. A rewind through seekTo keeps the clip
		// playing, so the red tint lasts across any number of quick retaps.
		mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	one.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Button two repeats button one's wiring: press to tint and play, completion to untint,
		// with the guncock sound.
		final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.guncock);
		final Button two = findViewById(R.id.button2);
		two.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		two.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						two.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp2.isPlaying()){
			            	mp2.seekTo(0);
						}
						else{
							mp2.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	two.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Same wiring for button three, playing the gunshot resource.
		final MediaPlayer mp3 = MediaPlayer.create(this, R.raw.gunshot);
		final Button three = findViewById(R.id.button3);
		three.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		three.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						three.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp3.isPlaying()){
			            	mp3.seekTo(0);
						}
						else{
							mp3.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	three.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Button four plays the bling resource through the same press and completion handling.
		final MediaPlayer mp4 = MediaPlayer.create(this, R.raw.bling);
		final Button four = findViewById(R.id.button4);
		four.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		four.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						four.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp4.isPlaying()){
			            	mp4.seekTo(0);
						}
						else{
							mp4.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	four.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Button five uses the chaching resource with identical handlers.
		final MediaPlayer mp5 = MediaPlayer.create(this, R.raw.chaching);
		final Button five = findViewById(R.id.button5);
		five.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		five.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						five.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp5.isPlaying()){
			            	mp5.seekTo(0);
						}
						else{
							mp5.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	five.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Button six plays policesiren; as with all buttons, its tint and player are not shared
		// with any other button.
		final MediaPlayer mp6 = MediaPlayer.create(this, R.raw.policesiren);
		final Button six = findViewById(R.id.button6);
		six.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		six.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						six.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp6.isPlaying()){
			            	mp6.seekTo(0);
						}
						else{
							mp6.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp6.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	six.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Button seven uses the gregstreet resource with the same pattern.
		final MediaPlayer mp7 = MediaPlayer.create(this, R.raw.gregstreet);
		final Button seven = findViewById(R.id.button7);
		seven.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		seven.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						seven.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp7.isPlaying()){
			            	mp7.seekTo(0);
						}
						else{
							mp7.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp7.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	seven.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Button eight plays hoodrich with the same touch and completion listeners.
		final MediaPlayer mp8 = MediaPlayer.create(this, R.raw.hoodrich);
		final Button eight = findViewById(R.id.button8);
		eight.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		eight.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						eight.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp8.isPlaying()){
			            	mp8.seekTo(0);
						}
						else{
							mp8.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp8.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	eight.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Button nine plays maybachmusic with the same wiring.
		final MediaPlayer mp9 = MediaPlayer.create(this, R.raw.maybachmusic);
		final Button nine = findViewById(R.id.button9);
		nine.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		nine.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						nine.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp9.isPlaying()){
			            	mp9.seekTo(0);
						}
						else{
							mp9.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp9.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	nine.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Buttons ten, eleven and twelve all load reggaehorn, each into its own player. They can
		// therefore sound at once and restart independently.
		final MediaPlayer mp10 = MediaPlayer.create(this, R.raw.reggaehorn);
		final Button ten = findViewById(R.id.button10);
		ten.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		ten.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						ten.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp10.isPlaying()){
			            	mp10.seekTo(0);
						}
						else{
							mp10.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp10.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	ten.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Second player on the reggaehorn resource, driven only by button eleven.
		final MediaPlayer mp11 = MediaPlayer.create(this, R.raw.reggaehorn);
		final Button eleven = findViewById(R.id.button11);
		eleven.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		eleven.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						eleven.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp11.isPlaying()){
			            	mp11.seekTo(0);
						}
						else{
							mp11.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp11.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	eleven.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		
		// Third player on the reggaehorn resource, driven only by button twelve.
		final MediaPlayer mp12 = MediaPlayer.create(this, R.raw.reggaehorn);
		final Button twelve = findViewById(R.id.button12);
		twelve.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
		twelve.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN){
						twelve.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
						if (mp12.isPlaying()){
			            	mp12.seekTo(0);
						}
						else{
							mp12.start();
						}
					return true;
					}
					else{
						return false;
					}
			}
		});
		mp12.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            	twelve.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            }

        });
		// Built after all twelve players exist, in button order; onDestroy is its only reader.
		players = new MediaPlayer[] { mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10, mp11, mp12 };
	}

	@Override
	protected void onDestroy() {
		// A recreated activity builds its own players in onCreate, so this instance's are freed.
		for (MediaPlayer mp : players){
			// Frees the native resources that the matching create call took; a released player
			// must not be started, rewound or queried again.
			mp.release();
		}
		// The players are released before the superclass finishes tearing the activity down.
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_sound_selection, menu);
		// Returning true makes the inflated menu display.
		return true;
	}

}
