/*
 * Loads province, city and area lists one after another through a single AreaListPresenter, feeds
 * each into ChooseAreaView, and returns the user's pick to the caller. initData sends the first
 * request with code PROVINCE; each getAreaListSuccess stores the list matching areaType, advances
 * areaType and requests the next level, so the three calls form a fixed chain. When the view
 * reports a choice, an AreaChooseResultDialog shows it, and the public setAreaToActivity packs
 * names and codes into the result Intent and closes.
 */
package com.dalvetor.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.areaRequestBean.AreaListRequestBean;
import com.dalvetor.mvp.bean.responseBean.AreaBean.AreaResponseBean;
import com.dalvetor.mvp.presenter.area.AreaListPresenter;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.dialog.AreaChooseResultDialog;
import com.dalvetor.ui.widget.ChooseAreaView;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaActivity extends ProgressActivity implements AreaListPresenter
   .AreaListView,ChooseAreaView.ChooseSuccessListener {

  @InjectView(R.id.choose_view)
  ChooseAreaView chooseView;
  @InjectView(R.id.iv_common_title_backbutton)
  ImageView      ivCommonTitleBackbutton;
  @InjectView(R.id.tv_common_title_text)
  TextView       tvCommonTitleText;

  private List<AreaResponseBean.DataEntity> provinceList=new ArrayList<>();
  private List<AreaResponseBean.DataEntity> cityList=new ArrayList<>();
  private List<AreaResponseBean.DataEntity> areaList=new ArrayList<>();

  private static final String PROVINCE="PROVINCE";
  private static final String CITY="CITY";
  private static final String AREA="AREA";
  /**
   * Custom result code passed to setResult instead of RESULT_OK, so the caller must check for
   * 6666.
   */
  private static final int ADDRESS_AREA=6666;

  /**
   * Tells getAreaListSuccess which level the arriving response belongs to; it cycles PROVINCE,
   * CITY, AREA, then back to PROVINCE.
   */
  private String areaType=PROVINCE;
  private AreaListPresenter areaListPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.inject(this);
  }

  @Override
  protected int getContentRes() {
    return R.layout.activity_choose_area;
  }

  @Override
  protected void init() {
    // Here initData runs before initView, so the province request is sent before the choose
    // listener and title are set.
    initData();
    initView();
  }

  private void initView() {
    chooseView.setChooseSuccessListener(this);
    ivCommonTitleBackbutton.setOnClickListener(v -> finish());
    tvCommonTitleText.setText("请选择地址");
  }

  private void initData() {
    AreaListRequestBean beanProvince=new AreaListRequestBean();
    beanProvince.setCodeNo(areaType);
    areaListPresenter= new AreaListPresenter(this);
    areaListPresenter.onCreate();
    areaListPresenter.setView(this);
    areaListPresenter.getAreaList(beanProvince);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This presenter is not passed to addcancelPresenter, so it is released here.
    areaListPresenter.onDestory();
  }

  @Override
  public void getAreaListSuccess(AreaResponseBean baseResponseInfo) {
    // Trace: the first response arrives with areaType PROVINCE, fills provinceList, moves to CITY
    // and requests cities; the second fills cityList and requests AREA; the third fills areaList
    // and ends the chain.
    if(areaType.equals(PROVINCE)){
      provinceList=baseResponseInfo.getData();
      chooseView.setProvinceList(provinceList);
      areaType=CITY;
      AreaListRequestBean beanCity=new AreaListRequestBean();
      beanCity.setCodeNo(areaType);
      areaListPresenter.getAreaList(beanCity);
    }else if(areaType.equals(CITY)){
      cityList=baseResponseInfo.getData();
      chooseView.setCityList(cityList);
      areaType=AREA;
      AreaListRequestBean beanArea=new AreaListRequestBean();
      beanArea.setCodeNo(areaType);
      areaListPresenter.getAreaList(beanArea);
    }else if(areaType.equals(AREA)){
      areaList=baseResponseInfo.getData();
      chooseView.setAreaList(areaList);
      // Back at the starting value once all three lists are loaded; no further request is sent.
      areaType=PROVINCE;
    }
  }

  @Override
  public void chooseAreaSuccess(String province, String city, String area,String provinceCode,String cityCode,
                                String areaCode) {
    AreaChooseResultDialog dialog=AreaChooseResultDialog.newInstance(province,city,area,provinceCode,cityCode,areaCode);
    // The activity class name is used as the fragment tag.
    dialog.show(getSupportFragmentManager(),ChooseAreaActivity.class.getName());
  }

  public void setAreaToActivity(String province, String city, String area,String provinceCode,String cityCode,
                                String areaCode){
    Intent intent=new Intent();
    intent.putExtra("province",province);
    intent.putExtra("city",city);
    intent.putExtra("area",area);

    intent.putExtra("provinceCode",provinceCode);
    intent.putExtra("cityCode",cityCode);
    intent.putExtra("areaCode",areaCode);
    // The six extras use the keys "province", "city", "area", "provinceCode", "cityCode" and
    // "areaCode".
    setResult(ADDRESS_AREA,intent);
    finish();
  }



}
