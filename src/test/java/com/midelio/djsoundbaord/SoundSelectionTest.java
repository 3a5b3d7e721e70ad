/*
 * Robolectric tests that start the app through its package's launch intent and then drive the
 * twelve buttons by calling their touch listeners directly. After each touch, a test reads back
 * two things: the background's color filter, and the MediaPlayer that reflection finds inside the
 * listener. Audio timing is virtual, because the shadow players only move forward when the main
 * looper is idled, so completions fire at exact, computed times. The @Before method builds a fresh
 * activity for every test, and every player reports DURATION_MS as its length.
 */
package com.midelio.djsoundbaord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** The app's jobs, run on soundSelection as the manifest's launcher entry starts it. */
@RunWith(RobolectricTestRunner.class)
public class SoundSelectionTest {

	/**
	 * Every shadow player reports this length, so the completion times in the tests are derived
	 * from it; for example, half of it is 500 ms.
	 */
	private static final int DURATION_MS = 1000;
	/**
	 * White under MULTIPLY leaves the colors unchanged, and the tests compare it with assertEquals
	 * against the filter read from a button's background.
	 */
	private static final ColorFilter IDLE = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
	private static final ColorFilter RED = new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
	private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4,
			R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10,
			R.id.button11, R.id.button12 };
	/**
	 * Each entry lines up with BUTTONS by index, and the last three buttons share one resource.
	 */
	private static final int[] SOUNDS = { R.raw.bomb, R.raw.guncock, R.raw.gunshot, R.raw.bling,
			R.raw.chaching, R.raw.policesiren, R.raw.gregstreet, R.raw.hoodrich, R.raw.maybachmusic,
			R.raw.reggaehorn, R.raw.reggaehorn, R.raw.reggaehorn };

	private ActivityController<? extends Activity> controller;
	private Activity activity;

	@Before
	public void startFromLauncher() throws Exception {
		// The host's part: Robolectric's MediaPlayer plays no audio and must be told each duration.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(DURATION_MS, 0));
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// Resolving the activity class from the launch intent confirms that the manifest's
		// launcher entry is the class the tests expect; setup() then takes it through create,
		// start and resume.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
		Class<? extends Activity> entry =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		controller = Robolectric.buildActivity(entry, launch).setup();
		activity = controller.get();
	}

	@Test
	public void startShowsTwelveIdleNamedButtonsWithPreparedPlayers() throws Exception {
		assertEquals(soundSelection.class, activity.getClass());
		Set<MediaPlayer> players = new HashSet<>();
		for (int id : BUTTONS) {
			Button button = button(id);
			assertFalse(button.getText().toString().trim().isEmpty());
			assertEquals(IDLE, tint(button));
			MediaPlayer player = player(button);
			assertNotNull(player);
			assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());
			players.add(player);
		}
		// A count of twelve distinct players shows that no two buttons share a player.
		assertEquals(12, players.size());
		// Destroying the activity must release every player, which moves each shadow into the END
		// state.
		controller.destroy();
		for (MediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}

	@Test
	public void fingerDownTintsRedAndPlaysThatButtonsSoundAndRewindsWhilePlaying() throws Exception {
		Button first = button(R.id.button1);
		// Only ACTION_DOWN is handled, so MOVE and UP make the listener return false and leave the
		// tint and the player untouched.
		for (int action : new int[] { MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			assertFalse(touch(first, action));
			assertEquals(IDLE, tint(first));
			assertFalse(player(first).isPlaying());
		}
		for (int i = 0; i < BUTTONS.length; i++) {
			Button button = button(BUTTONS[i]);
			assertFalse(player(button).isPlaying());
			assertTrue(touch(button, MotionEvent.ACTION_DOWN));
			assertEquals(RED, tint(button));
			assertTrue(player(button).isPlaying());
			assertEquals(SOUNDS[i], shadowOf(player(button)).getSourceResId());
		}
		// Advancing the clock 400 ms moves the shadow's playback position to 400.
		idle(400);
		assertEquals(400, player(first).getCurrentPosition());
		assertTrue(touch(first, MotionEvent.ACTION_DOWN));
		// idle(0) runs tasks that are already due without moving the clock, so the rewind
		// triggered by the second down shows up as position 0.
		idle(0);
		assertEquals(0, player(first).getCurrentPosition());
		assertTrue(player(first).isPlaying());
		assertEquals(RED, tint(first));
	}

	@Test
	public void completionRestoresOnlyItsOwnButtonsTint() throws Exception {
		Button first = button(R.id.button1);
		Button second = button(R.id.button2);
		touch(first, MotionEvent.ACTION_DOWN);
		// In this trace the first sound starts at 0 ms and the second at 500 ms. At 1001 ms only
		// the first has passed its 1000 ms length; the second finishes at 1500 ms, after the final
		// idle.
		idle(DURATION_MS / 2);
		touch(second, MotionEvent.ACTION_DOWN);
		idle(DURATION_MS / 2 + 1);
		assertFalse(player(first).isPlaying());
		assertEquals(IDLE, tint(first));
		assertEquals(RED, tint(second));
		idle(DURATION_MS / 2);
		assertEquals(IDLE, tint(second));
	}

	@Test
	public void optionsMenuIsInflatedAndShown() {
		// Only the true return value is checked here, not the menu's items.
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	private Button button(int id) {
		return activity.findViewById(id);
	}

	private static ColorFilter tint(Button button) {
		// getCurrent() picks the drawable for the button's present state, and the cast assumes it
		// is a nine-patch.
		return ((NinePatchDrawable) button.getBackground().getCurrent()).getPaint().getColorFilter();
	}

	private static boolean touch(Button button, int action) {
		// Calling the listener directly skips view dispatch, so the return value is the listener's
		// own answer.
		return shadowOf(button).getOnTouchListener().onTouch(button, MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	/** The player that the button's touch listener starts. */
	private static MediaPlayer player(Button button) throws Exception {
		Object listener = shadowOf(button).getOnTouchListener();
		// Only fields declared on the listener's own class are searched, and the first one typed
		// MediaPlayer is returned.
		for (Field field : listener.getClass().getDeclaredFields()) {
			if (field.getType() == MediaPlayer.class) {
				field.setAccessible(true);
				return (MediaPlayer) field.get(listener);
			}
		}
		throw new AssertionError("no player in the touch listener of " + button.getText());
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
