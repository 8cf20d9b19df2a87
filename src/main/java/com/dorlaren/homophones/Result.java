/*
 * Shows the quiz score from the "result" int extra as the text of button1, or 0 when the extra is
 * missing. The yes button starts a new quiz and the no button only closes this screen.
 */
package com.dorlaren.homophones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Result extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		Button score = (Button) findViewById(R.id.button1);
		score.setText(String.valueOf(getIntent().getIntExtra("result", 0)));
		Button yes = (Button) findViewById(R.id.yes);
		yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish() comes after the quiz starts, so this screen leaves the back stack and
				// the new quiz replaces it.
				startActivity(new Intent(Result.this, homonyms.class));
				finish();
			}
		});
		Button no = (Button) findViewById(R.id.no);
		no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
