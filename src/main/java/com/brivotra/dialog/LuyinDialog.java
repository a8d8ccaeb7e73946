/*
 * A recording dialog that spins an indicator while it is open and offers finish and cancel
 * actions. The end button reports yes_click and the cancel button reports no_click to the
 * registered CallBackForDialog. Both buttons dismiss the dialog and stop the spin first. The
 * constructor calls show(), which builds the views and the animation in onCreate.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.ezhou.R;

/**
 * dialog提示框
 */
public class LuyinDialog extends Dialog {

    private CallBackForDialog myCallBack;

    private TextView sayEnd, sayCancle;

    private ImageView runView;

    private RotateAnimation animation;

    public void setCallBackForDialog(CallBackForDialog myCallBack) {
        this.myCallBack = myCallBack;
    }

    private Context context;

    /**
     * show() runs onCreate, so the views and the animation exist as soon as the constructor
     * returns.
     */
    public LuyinDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = this.getLayoutInflater().inflate(R.layout.luyin_dialog, null);
        setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sayEnd = v.findViewById(R.id.sayEnd);
        sayCancle = v.findViewById(R.id.sayCancle);
        runView = v.findViewById(R.id.runView);
        // Rotates a full 360 degrees around the view's own center, given as half its width and
        // half its height.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        // Together with a 1000 ms duration and a linear interpolator, this gives one even turn per
        // second that keeps going without stopping.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If the animation ends while the dialog is still showing, it is started again;
                // once the dialog is dismissed it is left stopped.
                if (isShowing()) {
                    runView.startAnimation(LuyinDialog.this.animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // setAnimation attaches the animation so that it runs when the view is drawn, without an
        // explicit start call.
        runView.setAnimation(animation);
        sayEnd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
                // Clearing the animation after dismiss stops the rotation, so it does not keep
                // running on a hidden view.
                runView.clearAnimation();
                try {
                    if (null != myCallBack) {
                        myCallBack.yes_click();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        sayCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
                runView.clearAnimation();
                // A callback exception is caught and printed, so a failing handler does not crash
                // the click after the dialog has already closed.
                try {
                    if (null != myCallBack) {
                        myCallBack.no_click();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }


}
