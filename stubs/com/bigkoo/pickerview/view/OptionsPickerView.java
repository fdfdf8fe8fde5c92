// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a dialog with one or two option columns, a title and a confirm button.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Column 1 lists options1Items; column 2 (when given) lists options2Items.get(option1). Tapping a
 * row selects it (a new column-1 row refreshes column 2); the confirm button ("确定") closes the
 * dialog and reports the selected rows to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {
    private final PickerOptions mPickerOptions;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private int option1;
    private int option2;
    private Dialog dialog;
    private ListView wheel1;
    private ListView wheel2;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        option1 = 0;
        option2 = 0;
        refresh();
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
        option2 = 0;
        refresh();
    }

    /**
     * In this stub show opens a Dialog, whereas the library by default adds its view over the
     * activity's decor view and uses a dialog only when told to.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refresh();
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private Dialog createDialog() {
        Context context = mPickerOptions.context;
        float density = context.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The bar here has only the confirm button; the library's bar also has a cancel button.
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, 0, v);
        });
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        wheel1 = createWheel(context);
        // A row is chosen by tapping a ListView row in this stub, whereas the library's columns
        // are scroll wheels whose centred item is the selection.
        wheel1.setOnItemClickListener((parent, view, position, id) -> {
            option1 = position;
            option2 = 0;
            refresh();
            notifyChanged();
        });
        wheel2 = createWheel(context);
        wheel2.setOnItemClickListener((parent, view, position, id) -> {
            option2 = position;
            refresh();
            notifyChanged();
        });
        columns.addView(wheel1, new LinearLayout.LayoutParams(0, (int) (220 * density), 1));
        columns.addView(wheel2, new LinearLayout.LayoutParams(0, (int) (220 * density), 1));
        root.addView(columns);

        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    private ListView createWheel(Context context) {
        ListView wheel = new ListView(context);
        wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        wheel.setDivider(new ColorDrawable(mPickerOptions.dividerColor));
        wheel.setDividerHeight(1);
        return wheel;
    }

    private void notifyChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(option1, option2, 0);
        }
    }

    // Shows the lists and the selected rows in the columns (once the dialog exists).
    private void refresh() {
        if (dialog == null) {
            return;
        }
        fill(wheel1, options1Items, option1);
        if (options2Items == null) {
            wheel2.setVisibility(View.GONE);
        } else {
            wheel2.setVisibility(View.VISIBLE);
            fill(wheel2, options2Items.get(option1), option2);
        }
    }

    private void fill(ListView wheel, final List<?> items, final int selected) {
        wheel.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
                Object item = items.get(position);
                text.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, 24, 0, 24);
                text.setTextSize(mPickerOptions.textSizeContent);
                text.setTextColor(position == selected ? mPickerOptions.textColorCenter : mPickerOptions.textColorOut);
                return text;
            }
        });
        wheel.setItemChecked(selected, true);
        wheel.setSelection(selected);
    }
}
