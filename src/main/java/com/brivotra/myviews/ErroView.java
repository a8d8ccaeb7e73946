/*
 * Panel shown for errors or empty results: an image, a text and a retry button. The page reaches
 * the text and button through the getters and picks the image with showGif.
 */
package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.ezhou.R;

/**
 * 出错或没有数据时的提示: 图片, 文字, 重新加载的按钮
 */
public class ErroView extends LinearLayout {

	private ImageView myGif;
	private TextView text1;
	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attaching to this view makes the inflated image, text and button its children, so the
		// findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.erro_view, this, true);
		myGif = findViewById(R.id.erro_gif);
		text1 = findViewById(R.id.erro_text1);
		myBtn = findViewById(R.id.erro_btn);
	}

	public Button getMyBtn() {
		return myBtn;
	}

	public TextView getText1() {
		return text1;
	}

	/** 4: 没有数据, 其他: 出错 */
	public void showGif(int kind) {
		// kind 4 shows the no-data picture. Any other kind, such as the 1 that JsonErroMsg passes,
		// shows the network picture.
		myGif.setImageResource(kind == 4 ? R.drawable.erro_nodata : R.drawable.erro_net);
		myGif.setVisibility(View.VISIBLE);
	}

	public void pauGif() {
		// Only the image is hidden. The text and button stay as they are.
		myGif.setVisibility(View.GONE);
	}
}
