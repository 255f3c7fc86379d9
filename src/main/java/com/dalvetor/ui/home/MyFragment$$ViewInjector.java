/*
 * Binds the nineteen views of MyFragment's layout to its fields and later releases them. inject
 * looks up each view by its R.id inside source through the ButterKnife finder, casts it to the
 * field's declared type and stores it on target. reset is the counterpart and sets each of those
 * same fields back to null, so the fragment holds no views once its own view is gone. MyFragment
 * triggers the two steps through ButterKnife.inject in onCreateView and ButterKnife.reset in
 * onDestroyView.
 */
package com.dalvetor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment$$ViewInjector {
    /**
     * source is the fragment's inflated root view. Every lookup uses findRequiredView, so each id
     * must exist in that layout, and the third argument is the field label the finder uses when
     * reporting a missing view. A view whose class differs from the field's type makes the cast
     * throw ClassCastException. No assignment depends on another, so the order carries no meaning.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.home.MyFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_my_user_name, "field \'tvMyUserName\'");
        target.tvMyUserName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_my_auth, "field \'tvMyAuth\'");
        target.tvMyAuth = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_my_sign, "field \'tvMySign\'");
        target.tvMySign = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_my_bill, "field \'llMyBill\'");
        target.llMyBill = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_my_repay_this_month, "field \'tvMyRepayThisMonth\'");
        target.tvMyRepayThisMonth = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_my_repay_this_month, "field \'llMyRepayThisMonth\'");
        target.llMyRepayThisMonth = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_my_salary, "field \'tvMySalary\'");
        target.tvMySalary = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_my_salary, "field \'llMySalary\'");
        target.llMySalary = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_my_jifen, "field \'tvMyJifen\'");
        target.tvMyJifen = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_my_jifen, "field \'llMyJifen\'");
        target.llMyJifen = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_my_bank_card, "field \'tvMyBankCard\'");
        target.tvMyBankCard = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_my_bank_card, "field \'llMyBankCard\'");
        target.llMyBankCard = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_my_apply, "field \'tvMyApply\'");
        target.tvMyApply = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_my_apply, "field \'llMyApply\'");
        target.llMyApply = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_my_reset_pwd, "field \'llMyResetPwd\'");
        target.llMyResetPwd = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_my_money, "field \'tvMyMoney\'");
        target.tvMyMoney = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_my_unit, "field \'tvMyUnit\'");
        target.tvMyUnit = (TextView) view;
        // The head view in the layout must be a CircleImageView for this cast to succeed, not just
        // any ImageView.
        view = finder.findRequiredView(source, R.id.iv_my_head, "field \'ivMyHead\'");
        target.ivMyHead = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.iv_my_salary, "field \'ivMySalary\'");
        target.ivMySalary = (ImageView) view;
    }

    /**
     * Clears exactly the fields inject set, one for one. Any field added to inject must also be
     * nulled here, or the fragment keeps a reference to a destroyed view.
     */
    public static void reset(com.dalvetor.ui.home.MyFragment target) {
        target.tvMyUserName = null;
        target.tvMyAuth = null;
        target.tvMySign = null;
        target.llMyBill = null;
        target.tvMyRepayThisMonth = null;
        target.llMyRepayThisMonth = null;
        target.tvMySalary = null;
        target.llMySalary = null;
        target.tvMyJifen = null;
        target.llMyJifen = null;
        target.tvMyBankCard = null;
        target.llMyBankCard = null;
        target.tvMyApply = null;
        target.llMyApply = null;
        target.llMyResetPwd = null;
        target.tvMyMoney = null;
        target.tvMyUnit = null;
        target.ivMyHead = null;
        target.ivMySalary = null;
    }
}
