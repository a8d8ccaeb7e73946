/*
 * Base for the app's pages. It keeps the host activity from onCreate, and initAll runs initData,
 * initEvent and then queryData, so views and listeners exist before the first query. Subclasses
 * share a main-looper handler, a lock, a running flag and a list of requests.
 */
package com.brivotra.app;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面的基类: onCreateView 显示加载框后调用 initAll()
 */
@SuppressWarnings("deprecation")
public abstract class BaseFragment extends Fragment {

	protected Activity myActivity;
	protected ErroView myErroView;
	protected final Object lock = new Object();
	protected boolean bRunning = false;
	/**
	 * Bound to the main looper, so anything posted here runs on the UI thread, whichever thread
	 * posts it.
	 */
	protected Handler mHandler = new Handler(Looper.getMainLooper());
	protected List<MyHttpAbst> myAbstList = new ArrayList<MyHttpAbst>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stays null until onCreate has run.
		myActivity = getActivity();
	}

	/** 找到控件, 设置事件, 第一次查询 */
	public void initAll() {
		initData();
		initEvent();
		queryData();
	}

	public abstract void initData();

	public abstract void initEvent();

	public abstract void queryData();
}
