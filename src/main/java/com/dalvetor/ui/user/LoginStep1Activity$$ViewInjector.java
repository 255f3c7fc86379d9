/*
 * Binds the four views of LoginStep1Activity by resource id into its fields and clears them again:
 * inject looks each view up through the ButterKnife finder and casts it to the field's type, and
 * reset sets the same four fields back to null.
 */
package com.dalvetor.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class LoginStep1Activity$$ViewInjector {
    /**
     * findRequiredView fails with the quoted field name when an id is absent, so the layout must
     * hold all four ids, and a view of another widget type fails at its cast.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.user.LoginStep1Activity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
        target.ivCommonTitleBackbutton = (ImageView) view;

        view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
        target.tvCommonTitleText = (TextView) view;

        view = finder.findRequiredView(source, R.id.et_login_step1, "field 'etLoginStep1'");
        target.etLoginStep1 = (EditText) view;

        view = finder.findRequiredView(source, R.id.bt_login_step1_next, "field 'btLoginStep1Next'");
        target.btLoginStep1Next = (Button) view;
    }

    /**
     * Nulls exactly the fields that inject set; they hold views again only after another inject.
     */
    public static void reset(com.dalvetor.ui.user.LoginStep1Activity target) {
        target.ivCommonTitleBackbutton = null;
        target.tvCommonTitleText = null;
        target.etLoginStep1 = null;
        target.btLoginStep1Next = null;
    }
}
