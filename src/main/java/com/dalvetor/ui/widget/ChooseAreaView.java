/*
 * Shows a three-column picker for province, city and area. The province column is filled from
 * setProvinceList. A tap on a province or a city filters the full city or area set held by the
 * view on a pool thread, then posts the filtered rows to a main-thread handler, which swaps them
 * into the next column. Each tap records the row's position, name and code in shared fields; the
 * adapters read these to highlight rows, and an area tap reports the whole choice through
 * ChooseSuccessListener. The isList flags decide when the columns animate between their wide
 * sevenths and narrower ninths of the display width.
 */
package com.dalvetor.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.pay.ProvinceBean;
import com.dalvetor.mvp.bean.responseBean.AreaBean.AreaResponseBean;
import com.dalvetor.ui.adapters.DefalutBaseAdapter;
import com.dalvetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Keeps all picker state in its own fields. The main thread reads and writes every one of them,
 * except the full city and area lists, which the filter tasks also read from pool threads.
 */
public class ChooseAreaView extends LinearLayout {
    private static final int LEFT = 1;
    private static final int MOVE = 3;
    private static final int RIGHT = 2;
    private static final int STOP = 0;

    private Context mContext;
    private AnimatorSet animSet;

    /**
     * Name and code of the current province, city and area, set by the click handlers and passed
     * to the listener. provinceCode and cityCode also decide whether a finished filter result is
     * still current.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String areaCode;

    private ListView list_area_1;
    private ListView list_area_2;
    private ListView list_area_3;
    private ScrollListenerHorizontalScrollView hsl_scroll_view;

    // 存放省份的适配器
    private ProvinceAdapter provinceAdapter;
    // 存放城市的适配器
    private CityAdapter cityAdapter;
    // 存放区域的适配器
    private AreaAdapter areaAdapter;

    /**
     * Receives the finished choice on every area tap, so it has to be set before the area column
     * can be tapped.
     */
    private ChooseSuccessListener chooseSuccess;

    /**设置一个点击监听回调接口*/
    public interface ChooseSuccessListener{
        /**
         * Called on the main thread from the area click handler. Province and city come from the
         * stored fields; the area name and areaCode come from the tapped area row.
         */
        void chooseAreaSuccess(String province,String city,String area,String provinceCode,String cityCode,String areaCode);
    }

    /**设置回调监听接口*/
    public void setChooseSuccessListener(ChooseSuccessListener choose){
        this.chooseSuccess = choose;
    }

    private Future provinceFuture;
    private Future cityFuture;
    private Future areaFuture;
    /**
     * Bound to the main looper so the filter tasks on pool threads can hand their results back to
     * the thread that owns the views and adapters.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Index of the highlighted row in each column, or -1 for none. The adapters compare each row's
     * position with these when drawing, and a province or city change resets the columns after it
     * to -1.
     */
    private int selectedPositionProvince = -1;
    private int selectedPositionCity = -1;
    private int selectedPositionArea = -1;

    /**
     * provinceBeanList, cityBeanList and areaBeanList hold the full sets from the setters.
     * cityList and areaList hold the subset for the current province or city; after each tap they
     * are replaced on the main thread together with their column.
     */
    private List<AreaResponseBean.DataEntity> provinceBeanList = new ArrayList<>();
    List<AreaResponseBean.DataEntity> cityList = new ArrayList<>();
    List<AreaResponseBean.DataEntity> areaList = new ArrayList<>();
    private List<AreaResponseBean.DataEntity> cityBeanList = new ArrayList<>();
    private List<AreaResponseBean.DataEntity> areaBeanList = new ArrayList<>();

    /**
     * These track the column widths. isList1Click false means the columns are narrow and the next
     * province tap widens them; isList2Click false means they are wide and the next city tap
     * narrows them.
     */
    private boolean isList1Click = true;
    private boolean isList2Click = true;
    private boolean isList3Click = true;

    // 屏幕宽度
    private int width;

    public ChooseAreaView(Context context) {
        super(context);
        initView(context);
        setListView();
    }

    public ChooseAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChooseAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化方法
     *
     * @param context Context
     */
    private void initView(Context context) {
        mContext = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width of the default display in pixels, read once; every column width, at rest and in
        // the animations, is a fraction of this value.
        width = wm.getDefaultDisplay().getWidth();

        // Inflates the layout with this view as parent, so the lookups below find the three lists
        // and the scroll view inside it.
        inflate(getContext(), R.layout.choose_area, this);

        list_area_1 = (ListView) findViewById(R.id.list_area_1);
        list_area_2 = (ListView) findViewById(R.id.list_area_2);
        list_area_3 = (ListView) findViewById(R.id.list_area_3);

        hsl_scroll_view = (ScrollListenerHorizontalScrollView) findViewById(R.id.hsl_scroll_view);

        // 省3/7, 市4/7, 区5/7
        list_area_1.getLayoutParams().width = width * 3 / 7;
        // Integer division rounds each width down. On a 1080 px display the columns get 462, 617
        // and 771 px, 1850 px together, which is more than the display width.
        list_area_2.getLayoutParams().width = width * 4 / 7;
        list_area_3.getLayoutParams().width = width * 5 / 7;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Adapters and item listeners are created here, or by the constructor for a view built in
        // code, which is never inflated; setProvinceList and the display methods rely on them.
        setListView();
    }

    /**
     * 设置ListView
     */
    private void setListView() {
        // 给省的ListView设置适配器
        provinceAdapter = new ProvinceAdapter(mContext, new ArrayList<>());
        // 给城市的ListView设置适配器
        cityAdapter = new CityAdapter(mContext, new ArrayList<>());
        // 给区域的ListView设置适配器
        areaAdapter = new AreaAdapter(mContext, new ArrayList<>());

        // 设置ScrollView
        setScrollView();
        // 设置ListView1（省）
        setList1();
        // 设置ListView2（市）
        setList2();
        // 设置ListView3（区域）
        setList3();
    }

    /**
     * 设置成自定义的ScrollView
     */
    private void setScrollView() {
        hsl_scroll_view.setHorizontalScrollBarEnabled(false);
        // The scroll view is given a Handler bound to the looper of the thread running this setup.
        hsl_scroll_view.setHandler(new Handler());
        // This listener only logs the scroll type; no state in this view depends on it.
        hsl_scroll_view.setOnScrollStateChangedListener(new ScrollListenerHorizontalScrollView.ScrollViewListener() {
            @Override public void onScrollChanged(ScrollListenerHorizontalScrollView.ScrollType scrollType, int scrollToX) {
                LogUtils.e("scrollType == " + scrollType);
            }
        });
    }

    /**
     * 设置listView3（区域）
     */
    private void setList3() {
        list_area_3.setAdapter(areaAdapter);
        list_area_3.setDivider(getResources().getDrawable(R.drawable.abc_list_divider_mtrl_alpha));
        list_area_3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the area index changes here; province and city stay as they were, so a
                // second area tap in the same city replaces the reported area.
                selectedPositionArea = position;

                ImageView iv_item_area_select = (ImageView) view.findViewById(R.id.iv_item_area_select);
                RelativeLayout rl_item_area_bg = (RelativeLayout) view.findViewById(R.id.rl_item_area_bg);
                iv_item_area_select.setVisibility(View.VISIBLE);
                rl_item_area_bg.setBackgroundColor(getResources().getColor(R.color.white));
                // Rebinding all three columns lets getItemView reset an earlier area highlight to
                // grey and redraw the kept province and city highlights.
                areaAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                provinceAdapter.notifyDataSetChanged();

                // The columns stay narrow: isList1Click false makes the next province tap widen
                // them, and isList2Click true keeps the next city tap from narrowing them again.
                isList1Click = false;
                isList2Click = true;
                isList3Click = true;

                LogUtils.e(province + city + areaList.get(position).getItemName());

                areaCode = areaList.get(position).getItemNo();

                // Names come first and codes second, in the interface's order; province and city
                // hold the values from the last province and city taps.
                chooseSuccess.chooseAreaSuccess(province, city, areaList.get(position).getItemName(),provinceCode,cityCode,areaCode);
            }
        });

        list_area_3.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 设置listView2（市）
     */
    private void setList2() {
        list_area_2.setAdapter(cityAdapter);
        list_area_2.setDivider(getResources().getDrawable(R.drawable.abc_list_divider_mtrl_alpha));
        list_area_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping another city clears the area highlight; tapping the same city again
                // keeps it, since the same areas will be loaded.
                if (selectedPositionCity != position) {
                    selectedPositionArea = -1;
                }
                selectedPositionCity = position;
                ImageView iv_item_city_select = (ImageView) view.findViewById(R.id.iv_item_city_select);
                RelativeLayout rl_item_city_bg = (RelativeLayout) view.findViewById(R.id.rl_item_city_bg);
                iv_item_city_select.setVisibility(View.VISIBLE);
                rl_item_city_bg.setBackgroundColor(getResources().getColor(R.color.white));
                cityAdapter.notifyDataSetChanged();

                // After a province tap isList2Click is false, so the first city tap under it
                // narrows the columns; later city taps find it true and leave the widths alone.
                if (isList2Click == false) {
                    list2WidthAnima();

                }

                isList1Click = false;
                isList2Click = true;
                isList3Click = false;

                provinceAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                // Filtering starts before city and cityCode are set below. The result is posted to
                // the main handler and runs only after this handler returns, when cityCode already
                // holds the tapped city's code.
                onCityItemSelected(position);
                // Read from cityList, the filtered list now shown, at the tapped position.
                city = cityList.get(position).getItemName();
                cityCode = cityList.get(position).getItemNo();
            }
        });

        list_area_2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 设置listView1（省）
     */
    private void setList1() {
        // 设置适配器
        list_area_1.setAdapter(provinceAdapter);
        // 设置分割线
        list_area_1.setDivider(getResources().getDrawable(R.drawable.abc_list_divider_mtrl_alpha));
        // 设置listView1的监听器
        list_area_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 换了省份时清除市和区的选中项
                if (selectedPositionProvince != position) {
                    // Those positions belong to the old province's lists, so they no longer point
                    // at valid choices.
                    selectedPositionCity = -1;
                    selectedPositionArea = -1;
                    // The stored city and the old city's area column go too, so no area of the
                    // old province can be reported with the new one.
                    city = null;
                    cityCode = null;
                    areaList = new ArrayList<>();
                    // Empties the area column at once; the city column keeps its old rows until
                    // the filter for the new province posts its list.
                    displayAreas(areaList);
                }
                selectedPositionProvince = position;
                ImageView iv_item_province_select = (ImageView) view.findViewById(R.id.iv_item_province_select);
                RelativeLayout rl_item_province_bg = (RelativeLayout) view.findViewById(R.id.rl_item_province_bg);
                iv_item_province_select.setVisibility(View.VISIBLE);
                rl_item_province_bg.setBackgroundColor(getResources().getColor(R.color.white));
                provinceAdapter.notifyDataSetChanged();
                // isList1Click is false only after a city or area tap has narrowed the columns, so
                // this restores the wide widths. At the start, or after another province tap, it
                // is true and no animation runs.
                if (isList1Click == false) {
                    list1WidthAnima();
                }

                isList1Click = true;
                // Makes the next city tap narrow the columns again.
                isList2Click = false;
                isList3Click = false;

                cityAdapter.notifyDataSetChanged();
                // provinceCode is assigned only after this call, yet the check posted by loadCity
                // still sees the new code, because it runs after this handler finishes. Example:
                // taps on province A and then B leave provinceCode at B's code, so A's list, if it
                // arrives later, fails the check and is dropped.
                onProvinceItemSelected(position);
                province = provinceBeanList.get(position).getItemName();
                provinceCode = provinceBeanList.get(position).getItemNo();
            }
        });

        list_area_1.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    public void setProvinceList(List<AreaResponseBean.DataEntity> list) {
        // Stored as given and also handed on for display. A province tap looks up its name and
        // code here by the tapped position, so the shown rows and this list must share one order.
        provinceBeanList = list;
        setProvinces(provinceBeanList);
    }

    public void setCityList(List<AreaResponseBean.DataEntity> list) {
        // Only stored. Cities are filtered from it on each province tap, so it must be set before
        // the first tap, or that tap yields an empty city column.
        cityBeanList = list;
        LogUtils.e("cityBeanList == " + cityBeanList.size());
    }

    public void setAreaList(List<AreaResponseBean.DataEntity> list) {
        // Only stored; areas are filtered from it on each city tap by their parentItemNo.
        areaBeanList = list;
        LogUtils.e("areaBeanList == " + areaBeanList.size());
    }

    /**
     * 加载省份数据
     */
    private List<AreaResponseBean.DataEntity> loadProvinces() {
        return provinceBeanList;
    }
    /**
     * 加载省份数据
     */
    private List<ProvinceBean> loadProvincesShort() {
        List<ProvinceBean> provinceBeanList = new ArrayList<>();
        provinceBeanList.add(new ProvinceBean("530000","云"));
        provinceBeanList.add(new ProvinceBean("150000","内蒙古"));
        provinceBeanList.add(new ProvinceBean("220000","吉"));
        provinceBeanList.add(new ProvinceBean("510000","川"));
        provinceBeanList.add(new ProvinceBean("120000","津"));
        provinceBeanList.add(new ProvinceBean("640000","宁夏"));
        provinceBeanList.add(new ProvinceBean("340000","皖"));
        provinceBeanList.add(new ProvinceBean("370000","鲁"));
        provinceBeanList.add(new ProvinceBean("140000","晋"));
        provinceBeanList.add(new ProvinceBean("450000","桂"));
        provinceBeanList.add(new ProvinceBean("650000","新疆"));
        provinceBeanList.add(new ProvinceBean("320000","苏"));
        provinceBeanList.add(new ProvinceBean("360000","赣"));
        provinceBeanList.add(new ProvinceBean("130000","冀"));
        provinceBeanList.add(new ProvinceBean("410000","豫"));
        provinceBeanList.add(new ProvinceBean("330000","浙"));
        provinceBeanList.add(new ProvinceBean("460000","琼"));
        provinceBeanList.add(new ProvinceBean("420000","鄂"));
        provinceBeanList.add(new ProvinceBean("430000","湘"));
        provinceBeanList.add(new ProvinceBean("620000","甘"));
        provinceBeanList.add(new ProvinceBean("350000","闽"));

        provinceBeanList.add(new ProvinceBean("540000","西藏"));
        provinceBeanList.add(new ProvinceBean("520000","黔"));
        provinceBeanList.add(new ProvinceBean("210000","辽"));
        provinceBeanList.add(new ProvinceBean("500000","渝"));
        provinceBeanList.add(new ProvinceBean("610000","陕"));
        provinceBeanList.add(new ProvinceBean("630000","青"));
        provinceBeanList.add(new ProvinceBean("230000","黑"));

        provinceBeanList.add(0,new ProvinceBean("110000","京"));
        provinceBeanList.add(1,new ProvinceBean("310000","沪"));
        provinceBeanList.add(2,new ProvinceBean("440000","粤"));

        return provinceBeanList;
    }

    public void setProvinces(List<AreaResponseBean.DataEntity> provinceBeanList) {
        // The pool task only posts back, so displayProvinces runs on the main thread after the
        // current main-thread work, not inside this call.
        provinceFuture = Executors.newCachedThreadPool().submit(() -> {
            handler.post(() -> {
                displayProvinces(provinceBeanList);
            });
        });
    }

    public void displayProvinces(List<AreaResponseBean.DataEntity> provinceBeanList) {
        LogUtils.e("displayProvinces");
        provinceAdapter.replaceAll(provinceBeanList);
    }

    public void onProvinceItemSelected(int position) {
        // A position outside the stored list starts no filtering.
        if (position >= 0 && position < provinceBeanList.size()) {
            // Child entries are matched by carrying this itemNo as their parentItemNo.
            loadCity(provinceBeanList.get(position).getItemNo());
        }
    }

    public void onCityItemSelected(int position) {
        // Uses cityList, the filtered cities now shown, rather than the full set, so the index
        // matches the tapped row.
        if (position >= 0 && position < cityList.size()) {
            loadArea(cityList.get(position).getItemNo());
        }
    }

    private void loadCity(String provincesItemNo) {
        cityFuture = Executors.newCachedThreadPool().submit(() -> {
            // Runs on a pool thread into a list of its own; cityList and the adapter are replaced
            // only in the display step posted back to the main thread.
            List<AreaResponseBean.DataEntity> list = new ArrayList<>();
            // Keeps the order of the full list and matches by exact string equality. A province
            // with no cities gives an empty list, which still clears the column when displayed.
            for (int i = 0; i < cityBeanList.size(); i++) {
                if (cityBeanList.get(i).getParentItemNo().equals(provincesItemNo)) {
                    list.add(cityBeanList.get(i));
                }
            }
            // The check and the swap both run on the main thread, so cityList and the adapter
            // never change while a click handler is running.
            handler.post(() -> {
                // A list filtered for a province tapped before the current one is dropped.
                if (provincesItemNo.equals(provinceCode)) {
                    cityList = list;
                    displayCitys(cityList);
                }
            });
        });
    }

    private void loadArea(String cityItemNo) {
        LogUtils.e("cityItemNo == " + cityItemNo);
        areaFuture = Executors.newCachedThreadPool().submit(() -> {
            List<AreaResponseBean.DataEntity> list = new ArrayList<>();
            // Same filter over the full area set. With areas whose parentItemNo values are X, Y
            // and X, a tap on city X keeps the first and third, in that order.
            for (int i = 0; i < areaBeanList.size(); i++) {
                if (areaBeanList.get(i).getParentItemNo().equals(cityItemNo)) {
                    list.add(areaBeanList.get(i));
                }
            }
            handler.post(() -> {
                // Likewise for a city tapped before the current one, or before a new province.
                if (cityItemNo.equals(cityCode)) {
                    // cityCode is null right after a province change, and equals(null) is false,
                    // so no area list is shown until a city of the new province is tapped.
                    areaList = list;
                    displayAreas(areaList);
                }
            });
        });
    }

    public void displayCitys(List<AreaResponseBean.DataEntity> list) {
        LogUtils.e("displayCitys");
        cityAdapter.replaceAll(list);
    }

    public void displayAreas(List<AreaResponseBean.DataEntity> list) {
        LogUtils.e("displayAreas");
        // The province click handler also calls this directly with an empty list to clear the
        // column.
        areaAdapter.replaceAll(list);
    }

    /**
     * Narrows the columns over 300 ms to 2/9, 3/9 and 4/9 of the display width, which together
     * fill the width apart from rounding. On a 1080 px display that is 462 to 240, 617 to 360 and
     * 771 to 480 px.
     */
    private void list2WidthAnima(){
        ValueAnimator valueAnimator;
        // Start values repeat the resting fractions from initView, so the animation begins from
        // the widths set there.
        valueAnimator = ValueAnimator.ofInt(width*3/7,width*2/9);  // list1
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                Integer integer = (Integer)value.getAnimatedValue();
                list_area_1.getLayoutParams().width = integer;
                // Changing the layout params alone does not re-measure the list; requestLayout
                // makes each animated width take effect on the next layout pass.
                list_area_1.requestLayout();
            }
        });
        // Each column has its own animator. All three start together with the same duration, so
        // they stay in step.
        valueAnimator = ValueAnimator.ofInt(width*4/7,width*3/9);  //list2
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                Integer integer = (Integer)value.getAnimatedValue();
                list_area_2.getLayoutParams().width = integer;
                list_area_2.requestLayout();
            }
        });
        valueAnimator = ValueAnimator.ofInt(width*5/7,width*4/9);  //list3
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                Integer integer = (Integer)value.getAnimatedValue();
                list_area_3.getLayoutParams().width = integer;
                list_area_3.requestLayout();
            }
        });
    }

    /**
     * Reverse of list2WidthAnima: widens the columns from the ninths back to 3/7, 4/7 and 5/7, for
     * example 240 to 462, 360 to 617 and 480 to 771 px on a 1080 px display.
     */
    private void list1WidthAnima(){
        ValueAnimator valueAnimator;
        valueAnimator = ValueAnimator.ofInt(width*2/9,width*3/7);  // list1
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                Integer integer = (Integer)value.getAnimatedValue();
                list_area_1.getLayoutParams().width = integer;
                list_area_1.requestLayout();
            }
        });
        valueAnimator = ValueAnimator.ofInt(width*3/9,width*4/7);  //list2
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                Integer integer = (Integer)value.getAnimatedValue();
                list_area_2.getLayoutParams().width = integer;
                list_area_2.requestLayout();
            }
        });
        valueAnimator = ValueAnimator.ofInt(width*4/9,width*5/7);  //list3
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                Integer integer = (Integer)value.getAnimatedValue();
                list_area_3.getLayoutParams().width = integer;
                list_area_3.requestLayout();
            }
        });
    }

    /**
     * 选择省份适配器
     */
    class ProvinceAdapter extends DefalutBaseAdapter<AreaResponseBean.DataEntity> {

        public ProvinceAdapter(Context context, List<AreaResponseBean.DataEntity> data) {
            super(context, data);
        }

        /**
         * Row layout for this column; the ids read in getItemView and in the click handlers are
         * looked up inside it.
         */
        @Override public int getItemResource() {
            return R.layout.item_area_choose_province;
        }

        @Override public View getItemView(int position, View convertView, ViewHolder holder) {
            ImageView iv_item_province_select = holder.getView(R.id.iv_item_province_select);
            RelativeLayout rl_item_province_bg = holder.getView(R.id.rl_item_province_bg);
            // Both branches set visibility and background because rows are reused; without the
            // else branch a recycled row would keep another row's highlight.
            if (selectedPositionProvince > -1 && position == selectedPositionProvince) {
                iv_item_province_select.setVisibility(View.VISIBLE);
                rl_item_province_bg.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                iv_item_province_select.setVisibility(View.GONE);
                rl_item_province_bg.setBackgroundColor(getResources().getColor(R.color.grey_background));
            }

            TextView tv_item_province = holder.getView(R.id.tv_item_province);
            AreaResponseBean.DataEntity provinceBean = data.get(position);
            tv_item_province.setText(provinceBean.getItemName());
            tv_item_province.setTextColor(getResources().getColor(R.color.textColorHint));
            return convertView;
        }
    }

    /**
     * 选择城市适配器
     */
    class CityAdapter extends DefalutBaseAdapter<AreaResponseBean.DataEntity> {

        public CityAdapter(Context context, List<AreaResponseBean.DataEntity> data) {
            super(context, data);
        }

        @Override public int getItemResource() {
            return R.layout.item_area_choose_city;
        }

        /**
         * Same highlighting as the province rows, keyed on selectedPositionCity instead.
         */
        @Override public View getItemView(int position, View convertView, ViewHolder holder) {
            ImageView iv_item_city_select = holder.getView(R.id.iv_item_city_select);
            RelativeLayout rl_item_city_bg = holder.getView(R.id.rl_item_city_bg);
            // 设置显示表示被选中
            if (selectedPositionCity > -1 && position == selectedPositionCity) {
                iv_item_city_select.setVisibility(View.VISIBLE);
                rl_item_city_bg.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                iv_item_city_select.setVisibility(View.GONE);
                rl_item_city_bg.setBackgroundColor(getResources().getColor(R.color.grey_background));
            }

            TextView tv_item_city = holder.getView(R.id.tv_item_city);
            AreaResponseBean.DataEntity cityBean = data.get(position);
            tv_item_city.setText(cityBean.getItemName());
            tv_item_city.setTextColor(getResources().getColor(R.color.textColorHint));
            return convertView;
        }
    }

    /**
     * 选择区域适配器
     */
    class AreaAdapter extends DefalutBaseAdapter<AreaResponseBean.DataEntity> {

        public AreaAdapter(Context context, List<AreaResponseBean.DataEntity> data) {
            super(context, data);
        }

        @Override public int getItemResource() {
            return R.layout.item_area_choose_area;
        }

        @Override public View getItemView(int position, View convertView, ViewHolder holder) {
            ImageView iv_item_area_select = holder.getView(R.id.iv_item_area_select);
            RelativeLayout rl_item_area_bg = holder.getView(R.id.rl_item_area_bg);
            // After a city change selectedPositionArea is -1, so no row of the new area list is
            // highlighted.
            if (selectedPositionArea > -1 && position == selectedPositionArea) {
                iv_item_area_select.setVisibility(View.VISIBLE);
                rl_item_area_bg.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                iv_item_area_select.setVisibility(View.GONE);
                rl_item_area_bg.setBackgroundColor(getResources().getColor(R.color.grey_background));
            }

            TextView tv_item_area = holder.getView(R.id.tv_item_area);
            AreaResponseBean.DataEntity areaBean = data.get(position);
            tv_item_area.setText(areaBean.getItemName());
            tv_item_area.setTextColor(getResources().getColor(R.color.textColorHint));
            return convertView;
        }
    }
}
