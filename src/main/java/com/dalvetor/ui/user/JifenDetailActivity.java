/*
 * Shows the user's points detail list. initView attaches a MyAdapter holding a one-item
 * placeholder list, and initData requests the logged-in user's sign-in data through
 * GetUserJifenPresenter. On success getJifenSuccess replaces the adapter contents with the
 * returned sign-in dates. initView must run before initData, because getJifenSuccess reads the
 * adapter that initView sets on listView.
 */
package com.dalvetor.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.responseBean.user.UserJifenResponseBean;
import com.dalvetor.mvp.presenter.user.GetUserJifenPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.adapters.DefalutBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class JifenDetailActivity extends ProgressActivity implements GetUserJifenPresenter.GetUserJifenView {

  @InjectView(R.id.iv_common_title_backbutton) ImageView ivCommonTitleBackbutton;
  @InjectView(R.id.tv_common_title_text) TextView tvCommonTitleText;
  @InjectView(R.id.list_view) ListView listView;
  /**
   * Raw ArrayList, so any element type is accepted, including the Integer placeholder.
   */
  private ArrayList arrList;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.inject(this);
  }

  @Override protected void init() {
    initView();
    initData();
  }

  private void initView() {
    ivCommonTitleBackbutton.setOnClickListener(v -> finish());

    tvCommonTitleText.setText("积分明细");

    // The list handed to the adapter holds one element until the server's sign-ins replace it.
    arrList = new ArrayList();
    arrList.add(1);

    listView.setAdapter(new MyAdapter(mContext,arrList));
  }

  class MyAdapter extends DefalutBaseAdapter{
      public MyAdapter(Context context, List data) {
          super(context, data);
      }

      /**
       * Each row is built from item_jifen_detail.
       */
      @Override public int getItemResource() {
          return R.layout.item_jifen_detail;
      }

      @Override public View getItemView(int position, View convertView,
          ViewHolder holder) {
          // Returns the row view unchanged; no per-position data is written into it here.
          return convertView;
      }
  }

  /**
   * One row (每日签到 +5) for each sign-in the server holds.
   */
  private void initData() {
    UserInfoBean bean = new UserInfoBean();
    bean.setUid(LoginDataWarpper.getuId(mContext));
    GetUserJifenPresenter presenter = new GetUserJifenPresenter(mContext);
    presenter.onCreate();
    presenter.setView(this);
    // No field keeps this presenter; it is held only through addcancelPresenter.
    addcancelPresenter(presenter);
    presenter.getJifen(bean);
  }

  /**
   * The cast holds because initView set a MyAdapter on listView; replaceAll swaps the placeholder
   * for the server's sign-in dates.
   */
  @Override public void getJifenSuccess(UserJifenResponseBean responseBean) {
    ((MyAdapter) listView.getAdapter()).replaceAll(responseBean.getData().getSignDates());
  }

  @Override protected int getContentRes() {
     return R.layout.activity_jifen_detail;
  }
}
