/*
 * Fills a ListView with the fr3_pages strings when the dialog is created. A row tap becomes one
 * call to the listener given to setOnSelectListener, and the dialog then dismisses itself.
 */
package com.eltero.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.eltero.R;

/**
 * Lists the twelve pages of the home screen's third tab. A tap reports the page, 1 to 12, and
 * closes the dialog.
 */
public class Dialog_Fr3 extends Dialog {
    /**
     * Called directly by the row handler, so setOnSelectListener has to be called before the user
     * taps a row.
     */
    OnSelectListener onSelectListener;

    public Dialog_Fr3(Context context) {
        super(context);
    }

    public interface OnSelectListener {
        void select(int type);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fr3);
        ListView lv = findViewById(R.id.lv);
        // Each string of fr3_pages is shown in the tv view of one item_text row.
        lv.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_text, R.id.tv,
                getContext().getResources().getStringArray(R.array.fr3_pages)));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions start at 0, so the first row reports 1 and the twelfth row reports 12.
                onSelectListener.select(position + 1);
                dismiss();
            }
        });
    }
}
