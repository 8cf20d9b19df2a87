/*
 * Runs a homophone quiz: each round shows a picture from mQuestion and the two spellings at the
 * same index in manswer1 and manswer2 on two tappable text views. A tap is right when the tapped
 * text matches the picture's resource entry name, ignoring case. A right tap raises the score and
 * index, then shows the next round, or after the last picture passes the score to Result and
 * closes this screen. A wrong tap plays a sound and leaves the round unchanged.
 */
package com.dorlaren.homophones;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class homonyms extends Activity {
	/**
	 * Shared index into all three arrays for the round on screen, read by both click handlers and
	 * showPhoto.
	 */
	private int mCurrentPhotoIndex = 0;
	private MediaPlayer mMediaPlayer;

	/**
	 * The drawable's entry name is the right answer, so it must equal one of the two words at the
	 * same index; for example, index 1 is eight and manswer2[1] is "eight".
	 */
	private int[] mQuestion = 	{R.drawable.write,R.drawable.eight,R.drawable.eye,R.drawable.bee,R.drawable.buy,R.drawable.deer,R.drawable.ear,R.drawable.flower,R.drawable.four, R.drawable.hare,R.drawable.hole,R.drawable.knot,R.drawable.maid,R.drawable.mail,R.drawable.one,R.drawable.sail,R.drawable.stairs	,
			R.drawable. sum,R.drawable.sun,R.drawable.tail,R.drawable.two,R.drawable.waste,R.drawable.way,R.drawable.witch,R.drawable.wood,R.drawable.cell,R.drawable.dye,R.drawable.hear,R.drawable.knead,R.drawable.meat,R.drawable.night,R.drawable.no,R.drawable.paws,R.drawable.tow,R.drawable.plane};
	
	private String[] manswer1 = {"write","ate","eye","be","buy","dear","ear","flour","fore", "hare","hole","not","made","male","won","sail","stares","some","son","tail","two","waste","weigh","which","would","cell","dye","here","need","meet","knight","no","paws","tow","plane"};
	private String[] manswer2 = {"right","eight","I","bee","by","deer","year","flower","four", "hair","whole","knot","maid","mail","one","sale","stairs","sum","sun","tale","too","waist","way","witch","wood","sell","die","hear","knead","meat","night","know","pause","toe","plain"};
	

	/**
	 * playAudio takes an index into this array; wrong taps pass 0.
	 */
	private int[] mMusicIds = { R.raw.no, R.raw.yes};
	/**
	 * Rises only on a right tap and is sent to Result under the key "result".
	 */
	private int result = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homonyms);
		AdView ad = (AdView) findViewById(R.id.ad); ad.loadAd(new AdRequest());
		showPhoto(mCurrentPhotoIndex);
		final TextView answer1 = (TextView) findViewById(R.id.answer1);
		answer1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final TextView answer = (TextView) findViewById(R.id.answer1);
				String fileName = getResources().getResourceEntryName(
						mQuestion[mCurrentPhotoIndex]);
				String buttonName = (String) answer.getText();
				// The check uses the resource name, not the answer arrays, so for picture write
				// the text "write" is right and "right" is not.
				if (fileName.equalsIgnoreCase(buttonName)) {
					result++;
					mCurrentPhotoIndex++;
					// Once the index reaches the array length there is no picture left, so the
					// quiz ends instead of indexing past the end.
					if (mCurrentPhotoIndex < mQuestion.length)
						showPhoto(mCurrentPhotoIndex);
					else
						showResult();
				} else
					playAudio(0);
				
			}
		});
		final TextView answer2 = (TextView) findViewById(R.id.answer2);
		// Same check as the first handler, reading the second view's text; either view may hold
		// the right spelling.
		answer2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final TextView answer = (TextView) findViewById(R.id.answer2);
				String fileName = getResources().getResourceEntryName(
						mQuestion[mCurrentPhotoIndex]);
				String buttonName = (String) answer.getText();
				if (fileName.equalsIgnoreCase(buttonName)) {
					result++;
					mCurrentPhotoIndex++;
					if (mCurrentPhotoIndex < mQuestion.length)
						showPhoto(mCurrentPhotoIndex);
					else
						showResult();
				} else
					playAudio(0);
				
			}
		});
	}
	
	/**
	 * Display a photo at the passed in index.
	 * 
	 * @param index
	 */
	private void showPhoto(int index) {
		// The index must be below the length of all three arrays; the click handlers check this
		// before calling.
		ImageView imageView = (ImageView) findViewById(R.id.question);
		imageView.setImageResource(mQuestion[index]);
		
		TextView answer1 = (TextView) findViewById(R.id.answer1);
		answer1.setText(manswer1[index]);
		
		TextView answer2 = (TextView) findViewById(R.id.answer2);
		answer2.setText(manswer2[index]);
		
	}
	
	private void playAudio(int audio) {
		// The old player is released before a new one is made, so repeated wrong taps do not keep
		// earlier players alive.
		if (mMediaPlayer != null) mMediaPlayer.release();
		mMediaPlayer = MediaPlayer.create(this, mMusicIds[audio]);
		mMediaPlayer.start(); // no need to call prepare(); create() does that for you

	}
	
	private void showResult(){
        Intent intent = new Intent(this, Result.class);
        intent.putExtra("result", result);
        startActivity(intent);
        // Finishing removes the quiz from the back stack, so Back from Result does not return to a
        // finished quiz.
        finish();
	}
}
