/*
 * Start activity that puts ModeFragment into the content view.
 */
package com.brivotra.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * 启动页: 显示 ModeFragment
 */
@SuppressWarnings("deprecation")
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After a recreation the FragmentManager restores the fragment itself, so adding it again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(android.R.id.content, new ModeFragment()).commit();
		}
	}
}
