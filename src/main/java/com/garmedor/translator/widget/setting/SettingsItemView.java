/*
 * A settings row that inflates item_setting_view into itself and reads its title, summary, flags,
 * type and option list from the SettingsItemView XML attributes. It then shows or hides its parts
 * from those values. The constructor binds the child views through ButterKnife before any of them
 * is touched, then calls updateVisibility. Later calls read or change the switch state, the
 * description and summary text, the title text and size, and the option labels that getSelectName
 * indexes into.
 */
package com.garmedor.translator.widget.setting;

import all.language.translate.translator.R;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import util.DisplayUtil;

public class SettingsItemView extends FrameLayout {
    public String subText;
    public String title;
    /**
     * showDesc and showSubText also gate setDescTxt and setSubText: when a flag is false, that
     * setter does nothing.
     */
    public boolean showDesc = false;
    public boolean showSubText = false;
    /**
     * Picks the layout in updateVisibility. 0 hides the icon and the switch, 1 shows the icon
     * container, 2 shows the switch, and 3 leaves only a centered title. -1 or any other value
     * leaves the icon and switch as the layout inflated them.
     */
    public int itemType = -1;
    public CharSequence[] itemChildArray;
    @Bind(R.id.tv_setting_title)
    public TextView tv_setting_title;
    @Bind(R.id.tv_setting_dec)
    public TextView tv_item_desc_settings_fragment;
    @Bind(R.id.iv_setting_arrow)
    public ImageView iv_item_icon_settings_fragment;
    @Bind(R.id.sb_setting)
    public Switch sb_setting;
    @Bind(R.id.fl_item_icon_settings_fragment)
    public View fl_item_icon_settings_fragment;
    @Bind(R.id.tv_setting_summary)
    public TextView tv_setting_summary;

    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.item_setting_view, this);
        // Both default style arguments are 0, so no default style attribute or style resource
        // supplies values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView, 0,
                0);
        // Any exception here, such as a missing view id during binding, is printed and swallowed,
        // which can leave the row partly set up. The finally block still recycles the TypedArray.
        try {
            showDesc = typedArray.getBoolean(R.styleable.SettingsItemView_sivShowDesc, false);
            showSubText = typedArray.getBoolean(R.styleable.SettingsItemView_sivShowSubText, false);
            typedArray.getBoolean(R.styleable.SettingsItemView_sivShowIcon, true);
            itemType = typedArray.getInt(R.styleable.SettingsItemView_sivType, -1);
            title = typedArray.getString(R.styleable.SettingsItemView_sivTitle);
            subText = typedArray.getString(R.styleable.SettingsItemView_sivSubText);
            itemChildArray = typedArray.getTextArray(R.styleable.SettingsItemView_sivChildArray);
            // Binding has to come before the setText calls below, because the view fields stay
            // null until it runs.
            ButterKnife.bind(this, view);
            tv_setting_title.setText(title);
            tv_setting_summary.setText(subText);
            updateVisibility();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    private void setGone(View view) {
        view.setVisibility(GONE);
    }

    private void setVisiable(View view) {
        view.setVisibility(VISIBLE);
    }

    /**
     * The two flags are applied first and the itemType branch runs after them. So type 2 shows the
     * summary whenever subText is non-empty, even with showSubText false, and type 3 hides the
     * summary and description whatever the flags say.
     */
    public final void updateVisibility() {
        if (showDesc) {
            setVisiable(tv_item_desc_settings_fragment);
        } else {
            setGone(tv_item_desc_settings_fragment);
        }

        if (showSubText) {
            setVisiable(tv_setting_summary);
        } else {
            setGone(tv_setting_summary);
        }
        if (itemType == 0) {
            setGone(fl_item_icon_settings_fragment);
            setGone(sb_setting);
        } else if (itemType == 1) {
            setVisiable(fl_item_icon_settings_fragment);
            setGone(sb_setting);
        } else if (itemType == 2) {
            setVisiable(sb_setting);
            setGone(fl_item_icon_settings_fragment);
            if (!TextUtils.isEmpty(subText)) {
                setVisiable(tv_setting_summary);
            }
        } else if (itemType == 3) {
            setGone(fl_item_icon_settings_fragment);
            setGone(sb_setting);
            setGone(tv_setting_summary);
            setGone(tv_item_desc_settings_fragment);
            tv_setting_title.setGravity(Gravity.CENTER);
        }
    }


    /**
     * setChecked invokes any listener registered through setOnCheckedChangeListener when the state
     * actually changes.
     */
    public void changeSelectStatus(boolean txt_lang_state) {
        sb_setting.setChecked(txt_lang_state);
    }


    public CharSequence[] getItemChildArray() {
        return this.itemChildArray;
    }

    /**
     * Returns an empty string when no array is set or the position is past its end. With three
     * options, position 2 gives the third label and position 3 gives an empty string.
     */
    public String getSelectName(int position) {
        if (itemChildArray != null && position < itemChildArray.length) {
            return this.itemChildArray[position].toString();
        }
        return "";
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public boolean isChecked() {
        return sb_setting.isChecked();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the description's width cap after each configuration change, such as a
        // rotation. The cap is two fifths of the screen width, e.g. 432 px on a 1080 px wide
        // screen.
        tv_item_desc_settings_fragment.setMaxWidth(DisplayUtil.getScreenWidth() * 2 / 5);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setDescTxt(String txt) {
        if (showDesc) {
            // Appending an empty string turns a null argument into the literal text null rather
            // than clearing the view.
            tv_item_desc_settings_fragment.setText(txt + "");
            tv_item_desc_settings_fragment.setMaxWidth(DisplayUtil.getScreenWidth() * 2 / 5);
        }
    }

    public void setItemChildArray(CharSequence[] itemChildArray) {
        this.itemChildArray = itemChildArray;
    }


    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // A null listener is ignored, so this cannot remove a listener already set.
        if (onCheckedChangeListener != null) {
            sb_setting.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    public void setSubText(String txt) {
        if (showSubText) {
            tv_setting_summary.setText(txt + "");
        }
    }

    public void setText(String text) {
        this.tv_setting_title.setText(text);
    }


    public void setTextSize(int unit, int size) {
        // size is a dimension resource id, resolved here to whole pixels, and that pixel count is
        // then read in the given unit. A 16 px dimension gives 16 px text with COMPLEX_UNIT_PX but
        // 16 sp with COMPLEX_UNIT_SP. The summary keeps its own size.
        int sizePx = getContext().getResources().getDimensionPixelOffset(size);
        this.tv_setting_title.setTextSize(unit, sizePx);
        this.tv_item_desc_settings_fragment.setTextSize(unit, sizePx);
    }
}
