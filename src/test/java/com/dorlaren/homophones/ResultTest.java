/*
 * Robolectric tests for Result. Each test builds the screen with a score of 35, then checks the
 * displayed score, the yes button restarting the quiz and finishing, and the no button only
 * finishing.
 */
package com.dorlaren.homophones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	private Activity result() {
		// The extra key has to be "result" because Result reads that key. With any other key the
		// button would show 0.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class).putExtra("result", 35);
		return Robolectric.buildActivity(Result.class, intent).setup().get();
	}

	@Test
	public void showsScoreOnButton1() {
		assertEquals("35", ((TextView) result().findViewById(R.id.button1)).getText().toString());
	}

	@Test
	public void yesStartsQuizAgainAndFinishes() {
		Activity result = result();
		result.findViewById(R.id.yes).performClick();
		// getNextStartedActivity returns the intent passed to startActivity, which here should
		// target homonyms.
		assertEquals(homonyms.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertTrue(result.isFinishing());
	}

	@Test
	public void noFinishes() {
		Activity result = result();
		result.findViewById(R.id.no).performClick();
		assertTrue(result.isFinishing());
	}
}
