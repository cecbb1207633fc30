/*
 * A bottom sheet whose three rows share this class as their click handler. onClick maps the
 * clicked view's id to a code and passes it to the listener, but never dismisses the sheet.
 */
package com.eltero.View;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.eltero.R;

/**
 * Bottom sheet to pick a photo: camera reports 801, album 802 and cancel 800. The caller closes
 * it.
 */
public class Dialog_SelectPhoto_Bottom extends BottomSheetDialog implements View.OnClickListener {
    /**
     * Every tap calls this listener directly, so it has to be set before the sheet is shown.
     */
    OnSelectListener onSelectListener;

    public Dialog_SelectPhoto_Bottom(Context context) {
        super(context);
    }

    public interface OnSelectListener {
        void select(int which);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_photo);
        // Registering this one instance on all three rows sends every tap through the same
        // onClick.
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other id matches no case, so the tap reports nothing.
        switch (v.getId()) {
            case R.id.tv_camera:
                onSelectListener.select(801);
                break;
            case R.id.tv_album:
                onSelectListener.select(802);
                break;
            case R.id.tv_cancel:
                onSelectListener.select(800);
                break;
        }
    }
}
