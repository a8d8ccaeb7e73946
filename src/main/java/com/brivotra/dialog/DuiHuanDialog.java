/*
 * A dialog that collects a phone number and an address, fills both from the "ezhoubbs"
 * SharedPreferences file, and requires a non-empty phone number that passes
 * Util.checkPhoneNumStrict. On a valid submit it dismisses itself, saves both values and passes
 * them to the registered CallBackForDialog. The constructor calls show() itself, so the dialog
 * appears as soon as it is created.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.ezhou.R;

/**
 * dialog提示框
 */
public class DuiHuanDialog extends Dialog {

    /**
     * Set through setCallBackForDialog. It stays null until then, so a submit made before it is
     * set saves the values but notifies no one.
     */
    private CallBackForDialog myCallBack;

    private TextView dh_submit;

    private LinearLayout dh_close;

    private EditText dh_adress, dh_telnum;

    /**
     * Holds the last phone number read from preferences or from the input field.
     */
    private String telNum;
    private String adress;
    private Toast_Dialog_My toMy;

    public void setCallBackForDialog(CallBackForDialog myCallBack) {
        this.myCallBack = myCallBack;
    }

    public SharedPreferences shared;

    // 屏幕宽度
    public int windowWidth = 0;

    public Context context;

    /**
     * Fields that onCreate reads are assigned before show(). On first show the dialog runs
     * onCreate, so moving show() earlier would leave shared and windowWidth unset there.
     */
    public DuiHuanDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        toMy=new Toast_Dialog_My(context);
        shared = context.getSharedPreferences("ezhoubbs",
                Context.MODE_PRIVATE);
        // 得到windows的相关参数
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Records the screen width in pixels, which onCreate uses as the content width.
        windowWidth = dm.widthPixels;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = this.getLayoutInflater().inflate(R.layout.duihuan_dialog,
                null);
        // The content is as wide as the screen and only as tall as it needs to be.
        setContentView(v, new ViewGroup.LayoutParams(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        dh_submit = v.findViewById(R.id.dh_submit);
        dh_close = v.findViewById(R.id.dh_close);
        dh_telnum = v.findViewById(R.id.dh_telnum);
        dh_adress = v.findViewById(R.id.dh_adress);

        /**判断*/
        telNum = shared.getString("ezhoubbs_spdhtelnum", "");
        if (!StringUtils.isEmpty(telNum)) {
            dh_telnum.setText(telNum);
            try {
                // Moves the cursor to the end of the prefilled number so that typing appends to
                // it.
                dh_telnum.setSelection(telNum.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**判断*/
        adress = shared.getString("ezhoubbs_spdhadress", "");
        if (!StringUtils.isEmpty(adress)) {
            dh_adress.setText(adress);
        }

        dh_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                telNum = dh_telnum.getText().toString();
                // An empty field is rejected before the format check, so each case gets its own
                // toast.
                if(StringUtils.isEmpty(telNum)){
                    toMy.toshow("手机号不能为空");
                }else{
                    if(!Util.checkPhoneNumStrict(telNum)){
                        toMy.toshow("请输入正确的手机号");
                    }else{
                        adress = dh_adress.getText().toString();
                        // The dialog closes before the values are saved and the callback runs, so
                        // the callback can open other UI without this dialog on top.
                        dismiss();

                        SharedPreferences.Editor edit = shared.edit();
                        edit.putString("ezhoubbs_spdhtelnum", telNum);
                        edit.putString("ezhoubbs_spdhadress", adress);
                        // commit writes synchronously, so the saved values are on disk before the
                        // callback receives them.
                        edit.commit();
                        try {
                            if (null != myCallBack) {
                                // The address may be empty; only the phone number is checked.
                                myCallBack.yes_click(telNum,adress);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        dh_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

    }

}
