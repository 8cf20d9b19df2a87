/*
 * Robolectric tests that open the launcher activity and check the quiz screen as the user sees it.
 * The launch helper builds the activity through its full lifecycle. assertShows compares the
 * picture by its source drawable resource and both answer texts. Together the tests cover the
 * first question, right and wrong taps, the "no" sound on a wrong tap, and a full run of 35
 * correct answers that hands the score to Result.
 */
package com.dorlaren.homophones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomonymsTest {

	private Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dorlaren.homophones");
		// The class name comes from the launch intent, so the test uses whatever activity the
		// manifest marks as launcher. The test below checks that it is homonyms.
		Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(start, intent).setup().get();
	}

	private void assertShows(Activity quiz, int picture, String answer1, String answer2) {
		// The drawable is matched by the resource id it was created from, which the shadow
		// records, not by comparing pixels.
		assertEquals(picture, shadowOf(((ImageView) quiz.findViewById(R.id.question)).getDrawable()).getCreatedFromResId());
		assertEquals(answer1, ((TextView) quiz.findViewById(R.id.answer1)).getText().toString());
		assertEquals(answer2, ((TextView) quiz.findViewById(R.id.answer2)).getText().toString());
	}

	@Test
	public void launcherOpensQuizOnFirstPicture() throws Exception {
		Activity quiz = launch();
		assertTrue(quiz instanceof homonyms);
		assertShows(quiz, R.drawable.write, "write", "right");
		assertTrue(quiz.findViewById(R.id.ad) instanceof AdView);
	}

	@Test
	public void rightTapOnEitherButtonAdvances() throws Exception {
		Activity quiz = launch();
		quiz.findViewById(R.id.answer1).performClick();
		assertShows(quiz, R.drawable.eight, "ate", "eight");
		quiz.findViewById(R.id.answer2).performClick();
		assertShows(quiz, R.drawable.eye, "eye", "I");
	}

	@Test
	public void wrongTapKeepsPictureAndPlaysNo() throws Exception {
		// The URI is built from the package name and the raw resource id. Registering media info
		// for it lets the shadow player take it as a data source.
		DataSource no = DataSource.toDataSource("android.resource://com.dorlaren.homophones/" + R.raw.no);
		ShadowMediaPlayer.addMediaInfo(no, new ShadowMediaPlayer.MediaInfo());
		Activity quiz = launch();
		quiz.findViewById(R.id.answer2).performClick();
		assertShows(quiz, R.drawable.write, "write", "right");
		// The player is a private field, so it is read by reflection under the name mMediaPlayer.
		MediaPlayer player = ReflectionHelpers.getField(quiz, "mMediaPlayer");
		assertEquals(no, shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
		// After a second wrong tap, the first player is in the END state, meaning it was released.
		quiz.findViewById(R.id.answer2).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void wholeRunOpensResultWithFullScore() throws Exception {
		Activity quiz = launch();
		// Each question is answered by tapping the button whose text matches the picture's
		// resource entry name, ignoring case. For example, the drawable "write" matches answer1
		// "write". Otherwise answer2 is tapped, so all 35 answers should count.
		for (int i = 0; i < 35; i++) {
			String name = quiz.getResources().getResourceEntryName(
					shadowOf(((ImageView) quiz.findViewById(R.id.question)).getDrawable()).getCreatedFromResId());
			TextView answer1 = (TextView) quiz.findViewById(R.id.answer1);
			(name.equalsIgnoreCase(answer1.getText().toString()) ? answer1 : quiz.findViewById(R.id.answer2)).performClick();
		}
		// The shadow records the intent passed to startActivity, so the Result launch can be
		// checked without running it.
		Intent next = shadowOf(quiz).getNextStartedActivity();
		assertEquals(Result.class.getName(), next.getComponent().getClassName());
		assertEquals(35, next.getIntExtra("result", 0));
		assertTrue(quiz.isFinishing());
	}
}
