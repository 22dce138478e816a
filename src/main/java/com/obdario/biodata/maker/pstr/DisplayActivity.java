/*
 * Opens one template for editing. The "position" extra (0 when absent) indexes ImageAdapter.mybio,
 * and that raw resource is loaded as UTF-8 text into etbio. Each onCreate overwrites the static
 * etbio and tvbio, so the style dialog acts on the editor created last.
 */
package com.obdario.biodata.maker.pstr;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Scanner;

public class DisplayActivity extends AppCompatActivity {
	/**
	 * Static, so CustomDialogClass can style the text of the editor that is open.
	 */
	public static EditText etbio;
	public static TextView tvbio;
	Button btnstyle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display);
		tvbio = (TextView) findViewById(R.id.tvbio);
		etbio = (EditText) findViewById(R.id.etbio);
		btnstyle = (Button) findViewById(R.id.btnstyle);

		// The chosen template's text, read whole from its raw file
		int position = getIntent().getIntExtra("position", 0);
		// The \A delimiter matches only at the start of the input, so the first token is the whole
		// file; an empty file has no token and gives empty text.
		Scanner scanner = new Scanner(getResources().openRawResource(
				ImageAdapter.mybio[position]), "UTF-8").useDelimiter("\\A");
		etbio.setText(scanner.hasNext() ? scanner.next() : "");
		scanner.close();

		btnstyle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new CustomDialogClass(DisplayActivity.this).show();
			}
		});
		BannerAndFullAD.loadFullScreenAdByCounter(this);
	}
}
