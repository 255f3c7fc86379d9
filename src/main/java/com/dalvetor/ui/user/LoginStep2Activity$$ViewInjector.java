/*
 * Binds the eleven views of LoginStep2Activity by resource id into its fields and clears them
 * again: inject looks each one up through the ButterKnife finder and casts it to the field's type,
 * and reset sets the same eleven fields back to null. The back button and title ids are the same
 * ones LoginStep1Activity binds, so both layouts must define them.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class LoginStep2Activity$$ViewInjector {
    /**
     * findRequiredView fails with the quoted field name when an id is absent, so every one of the
     * eleven ids must be in the layout, and a mismatched widget type fails at its cast.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.user.LoginStep2Activity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
        target.ivCommonTitleBackbutton = (ImageView) view;

        view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
        target.tvCommonTitleText = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_login_step2_top_text, "field 'tvLoginStep2TopText'");
        target.tvLoginStep2TopText = (TextView) view;

        view = finder.findRequiredView(source, R.id.et_login_step2_code, "field 'etLoginStep2Code'");
        target.etLoginStep2Code = (EditText) view;

        view = finder.findRequiredView(source, R.id.bt_login_step2_next, "field 'btLoginStep2Next'");
        target.btLoginStep2Next = (Button) view;

        view = finder.findRequiredView(source, R.id.cb_login_step2_protocol, "field 'cbLoginStep2Protocol'");
        target.cbLoginStep2Protocol = (CheckBox) view;

        view = finder.findRequiredView(source, R.id.tv_login_step2_protocol_text, "field 'tvLoginStep2ProtocolText'");
        target.tvLoginStep2ProtocolText = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_login_step2_code, "field 'tvLoginStep2Code'");
        target.tvLoginStep2Code = (TextView) view;

        view = finder.findRequiredView(source, R.id.ll_login_step2_protocol, "field 'llLoginStep2Protocol'");
        target.llLoginStep2Protocol = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.ll_login_step2_code_input, "field 'llLoginStep2CodeInput'");
        target.llLoginStep2CodeInput = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.ll_login_step2_main, "field 'llLoginStep2Main'");
        target.llLoginStep2Main = (LinearLayout) view;
    }

    /**
     * Nulls exactly the fields that inject set, in the same order; they hold views again only
     * after another inject.
     */
    public static void reset(com.dalvetor.ui.user.LoginStep2Activity target) {
        target.ivCommonTitleBackbutton = null;
        target.tvCommonTitleText = null;
        target.tvLoginStep2TopText = null;
        target.etLoginStep2Code = null;
        target.btLoginStep2Next = null;
        target.cbLoginStep2Protocol = null;
        target.tvLoginStep2ProtocolText = null;
        target.tvLoginStep2Code = null;
        target.llLoginStep2Protocol = null;
        target.llLoginStep2CodeInput = null;
        target.llLoginStep2Main = null;
    }
}
