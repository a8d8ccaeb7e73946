/*
 * A fragment that shows a loading dialog while it inflates its layout, then lets the user retry a
 * request from the error view's button. queryData allows only one request at a time through the
 * shared lock and bRunning flag. It builds a Bbs_Type_Abst of type 17 and posts it through
 * HttpConnect on a new thread. It then moves back onto mHandler to clear the flag, close the
 * dialog and decide whether the error view is shown again.
 */
package com.brivotra.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iapps.convinient.util.DialogUtil;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.utils.JsonErroMsg;
import com.brivotra.utils.StringUtils;
import com.mocuz.ezhou.R;

public class ModeFragment extends BaseFragment {
	private View myView;

	private Bbs_Type_Abst myAbst;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.activity_photo, container, false);
		// The dialog is shown before initAll runs, so it is already visible while initData and
		// initEvent bind the views.
		DialogUtil.getInstance().getDialog(myActivity).show();
		initAll();
		return myView;
	}

	@Override
	public void initData() {
		myErroView = myView.findViewById(R.id.myErroView);
	}

	@Override
	public void initEvent() {
		myErroView.getMyBtn().setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						queryData();
					}
				});

	}

	/** 查询 **/
	@SuppressWarnings("deprecation")
	public void queryData() {
		// The check and the set happen under one lock, so two quick button taps cannot both start
		// a request; the second returns at once.
		synchronized (lock) {
			if (bRunning) {
				return;
			}
			bRunning = true;
		}
		try {
			myErroView.setVisibility(View.GONE);
			myErroView.pauGif();
			DialogUtil.getInstance().getDialog(myActivity).show();
			new Thread(new Runnable() {

				@Override
				public void run() {
					myAbst = new Bbs_Type_Abst(17);
					myAbstList.add(myAbst);
					HttpConnect.postStringRequest(myAbst);
					// Result handling goes through mHandler, so the view changes run on that
					// handler's thread rather than on the network thread.
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							try {
								synchronized (lock) {
									// The flag is cleared first, so an exception later in this
									// block still leaves queryData callable again.
									bRunning = false;
								}
								DialogUtil.getInstance().dismiss();
								if (!StringUtils.isList(myAbstList)) {
									myAbstList.remove(myAbst);
								}
								JsonErroMsg myJsonErro = new JsonErroMsg(
										myActivity, myErroView);
								if (myJsonErro.checkJson_new(myAbst)
										&& StringUtils.isList(myAbst.dataList)) {
									// The error view is made visible again only when checkJson_new
									// returns true and dataList passes StringUtils.isList.
									myErroView.setVisibility(View.VISIBLE);
									myErroView
											.showGif(4);
									myErroView
											.getText1()
											.setText(
													StringUtils
															.isEmpty(myAbst.errMsg) ? myActivity
															.getResources()
															.getString(
																	R.string.error_msg_5)
															: myAbst.errMsg);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});

				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
			// This resets the flag when setting up the view or starting the thread throws; without
			// it, every later queryData call would return at once.
			synchronized (lock) {
				bRunning = false;
			}
		}
	}

}
