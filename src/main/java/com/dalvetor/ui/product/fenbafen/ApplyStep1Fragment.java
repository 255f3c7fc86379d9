/*
 * Collects the loan amount and the instalment count on the first page of an instalment
 * application, inside a host ApplyFenBaFenActivity that the fragment casts to and calls.
 * onCreateView injects the views, then initData turns the merchant's period-and-rate list from the
 * arguments into six fixed slots (3, 6, 9, 12, 18 and 24 periods), and initView wires up the input
 * box and the grid. Each amount typed within the limits runs calc, which rebuilds the per-slot
 * beans and fees that MyAdapter draws, and a click on the grid sets selectPosition. The next
 * button sends the amount and the chosen period through ApplyStep4Presenter, and step4Success
 * moves the activity on.
 */
package com.dalvetor.ui.product.fenbafen;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.FenBaFenStep1Bean;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep4RequestBean;
import com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean;
import com.dalvetor.mvp.presenter.apply.ApplyStep4Presenter;
import com.dalvetor.ui.adapters.DefalutBaseAdapter;
import com.dalvetor.utils.HideKeyboardUtil;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.PointNumUtils;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyStep1Fragment extends Fragment implements ApplyStep4Presenter.ApplyStep4View {
    /**
     * Key names under which newInstance stores the highest and lowest single amount and the rate
     * list in the arguments Bundle.
     */
    private static final String ARG_HIGHEST = "merchant_higest";
    private static final String ARG_LOWEST = "merchant_lowest";
    private static final String ARG_RATES_PERIODS = "merchant_rates_peroids";
    /**
     * Read back by initData from the arguments (Parceler-wrapped under ARG_RATES_PERIODS), so a fragment
     * the system rebuilds after its process was killed still has the rates.
     */
    private List<GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity> merchant_rates_peroids_list;
    @InjectView(R.id.et_step1_text)
    EditText etStep1Text;
    @InjectView(R.id.gv_step1_detail)
    GridView gvStep1Detail;
    @InjectView(R.id.bt_step1_next)
    Button btStep1Next;
    /**
     * Holds six beans in slot order once calc has run and is empty before that. The grid adapter
     * holds this same list, so calc clears and refills it in place, and nextPage indexes it with
     * selectPosition.
     */
    List<FenBaFenStep1Bean> list = new ArrayList<>();
    @InjectView(R.id.tv_limit)
    TextView tvLimit;
    @InjectView(R.id.ll_apply_step1)
    LinearLayout llApplyStep1;
    private String merchant_higest;
    private String merchant_lowest;
    private String applyId;
    private ApplyStep4Presenter applyStep4Presenter;
    /**
     * The grid slot the user picked, 0 to 5, or -1 for none. afterTextChanged resets it to -1
     * whenever the amount leaves the allowed range, which is what lets check refuse such amounts.
     */
    private int selectPosition = -1;
    /**
     * Period strings as the server lists them, later matched against "3", "6" and so on by
     * managePeroidList.
     */
    private List peroidList = new ArrayList();

    /**
     * After checkPeroid, the first six entries are the rates in slot order, with "0.000" for
     * unsupported periods. The server-order entries that initData appended are pushed behind them,
     * and calc reads only indices 0 to 5.
     */
    private List<String> userRateList = new ArrayList<>();
    /**
     * One flag per slot, in the order 3, 6, 9, 12, 18, 24.
     */
    private List<Boolean> isHasPeroidList = new ArrayList<>();
    private boolean isHas3;
    private boolean isHas6;
    private boolean isHas9;
    private boolean isHas12;
    private boolean isHas18;
    private boolean isHas24;
    /**
     * Slot indices (Integers 0 to 5) of the periods the merchant does not offer. The adapter greys
     * these slots out and the click handler ignores them.
     */
    private List noPeroidList = new ArrayList<>();
    private List<Integer> hasRateList = new ArrayList<>();
    private double money3;
    private double money6;
    private double money9;
    private double money12;
    private double money18;
    private double money24;
    /**
     * Fee text per slot, index-aligned with list so that MyAdapter can read feeList.get(position).
     */
    private List<String> feeList = new ArrayList<>();
    private double fee;
    private HashMap<String, String> userRateMap;


    public ApplyStep1Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ApplyStep1Fragment.
     */
    public static ApplyStep1Fragment newInstance(String merchant_higest, String merchant_lowest, List<GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity> merchant_rates_peroids) {
        ApplyStep1Fragment fragment = new ApplyStep1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_HIGHEST, merchant_higest);
        args.putString(ARG_LOWEST, merchant_lowest);
        args.putParcelable(ARG_RATES_PERIODS, Parcels.wrap(merchant_rates_peroids));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_apply_step1, container, false);
        ButterKnife.inject(this, view);
        // initData must run before initView, because the limit text and the amount checks read
        // merchant_higest and merchant_lowest, which initData loads.
        initData();
        initView();
        return view;
    }

    private void initData() {
        if (getArguments() != null) {
            merchant_higest = getArguments().getString(ARG_HIGHEST);
            merchant_lowest = getArguments().getString(ARG_LOWEST);
            merchant_rates_peroids_list = Parcels.unwrap(getArguments().getParcelable(ARG_RATES_PERIODS));
            LogUtils.e("merchant_higest==" + merchant_higest + " == merchant_lowest == " + merchant_lowest);
        }
        // A fresh presenter is made on every view creation and released in onDestroyView.
        applyStep4Presenter = new ApplyStep4Presenter(getActivity());
        applyStep4Presenter.onCreate();
        applyStep4Presenter.setView(this);
        // The host must be ApplyFenBaFenActivity; with any other activity this cast throws
        // ClassCastException.
        applyId = ((ApplyFenBaFenActivity) getActivity()).getApplyId();
        userRateMap = new HashMap<>();
        // Needs the rate list from the arguments. Each entry feeds peroidList, userRateList and
        // the period-to-rate map used by checkPeroid.
        for (int i = 0; i < merchant_rates_peroids_list.size(); i++) {
            peroidList.add(merchant_rates_peroids_list.get(i).getPeriods());
            userRateList.add(merchant_rates_peroids_list.get(i).getUserRate());
            userRateMap.put(merchant_rates_peroids_list.get(i).getPeriods(), merchant_rates_peroids_list.get(i).getUserRate());
        }
        managePeroidList(peroidList);
    }

    /**
     * 包含所有分期空间匹配的key
     *
     * @param peroidList
     */
    private void managePeroidList(List peroidList) {
        // Matching is on exact strings, so a period written any other way, such as "03", counts as
        // unsupported.
        isHas3 = peroidList.contains("3");
        isHas6 = peroidList.contains("6");
        isHas9 = peroidList.contains("9");
        isHas12 = peroidList.contains("12");
        isHas18 = peroidList.contains("18");
        isHas24 = peroidList.contains("24");
        isHasPeroidList.add(isHas3);
        isHasPeroidList.add(isHas6);
        isHasPeroidList.add(isHas9);
        isHasPeroidList.add(isHas12);
        isHasPeroidList.add(isHas18);
        isHasPeroidList.add(isHas24);
        checkPeroid();
    }

    private void checkPeroid() {
        // Splits the slot indices into unsupported (noPeroidList) and supported (hasRateList) by
        // their flags.
        for (int i = 0; i < isHasPeroidList.size(); i++) {
            if (isHasPeroidList.get(i) == false) {
                noPeroidList.add(i);
            } else {
                hasRateList.add(i);
            }
        }
        List<String> localPeroidList = new ArrayList<>();
        localPeroidList.add("3");
        localPeroidList.add("6");
        localPeroidList.add("9");
        localPeroidList.add("12");
        localPeroidList.add("18");
        localPeroidList.add("24");
        //手续费
        for (int i = 0; i < 6; i++) {
            if (userRateMap.get(localPeroidList.get(i)) == null) {
                userRateList.add(i, "0.000");
            } else {
                userRateList.add(i, userRateMap.get(localPeroidList.get(i)));
            }
        }
    }

    private void initView() {
        tvLimit.setText("*单笔最高¥" + PointNumUtils.RemovePoint("" + merchant_higest) + "，最低¥" + PointNumUtils.RemovePoint("" + merchant_lowest));
        // The next button stays hidden until afterTextChanged sees an amount within the limits.
        btStep1Next.setVisibility(View.GONE);
        initEditText();
        initGridView();
        btStep1Next.setOnClickListener(v -> nextPage());
        // Tapping the page background dismisses the keyboard.
        llApplyStep1.setOnClickListener(v -> {
            HideKeyboardUtil.hide(getActivity(),llApplyStep1);
        });
    }

    private void initGridView() {
        // The list is still empty here, so the grid shows nothing until calc fills it.
        gvStep1Detail.setAdapter(new MyAdapter(getActivity(), list));
        gvStep1Detail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A click on an unsupported slot clears the selection. Otherwise the clicked cell
                // is painted app_core and every other supported child is painted white.
                for (int i = 0; i < parent.getCount(); i++) {

                    LogUtils.e("onItemClick  position ==   " + position);

                    // getChildAt indexes the cells currently on screen, so i matches the adapter
                    // position only while the grid shows every cell from the first one.
                    View v = parent.getChildAt(i);
                    if (!noPeroidList.contains(position)) {
                        if (position == i) {
                            view.setBackgroundResource(R.color.app_core);
                            selectPosition = i;
                        } else if (!noPeroidList.contains(i)) {
                            v.setBackgroundResource(R.color.white);
                        }
                    } else {
                        selectPosition = -1;
                    }
                }
            }
        });

    }

    private void nextPage() {
        HideKeyboardUtil.hide(getActivity(),llApplyStep1);
        if (check()) {
            // check guarantees that selectPosition is not -1, and it can only have been set by
            // clicking a cell that calc filled.
            FenBaFenStep1Bean bean = list.get(selectPosition);
            // The amount is sent as the trimmed text the user typed, not reformatted.
            String finalMoney = getEditText();

            //2.申请第四步
            ApplyStep4RequestBean applyStep4RequestBean = new ApplyStep4RequestBean();
            applyStep4RequestBean.setApplyId(applyId);
            applyStep4RequestBean.setIsApplied(((ApplyFenBaFenActivity) getActivity()).getIsApplied());
            applyStep4RequestBean.setApplyAmount(finalMoney);
            // The period goes out as the slot label, for example "18" for slot 4.
            applyStep4RequestBean.setPeriods(bean.getExcept());
            // The page moves on in step4Success, once the server has taken the amount and period.
            applyStep4Presenter.apply4(applyStep4RequestBean);

            ((ApplyFenBaFenActivity) getActivity()).setFenBaFenStep1Bean(bean);
            ((ApplyFenBaFenActivity) getActivity()).setStep1Money(finalMoney);
        }

    }

    /**
     * The presenter registered through setView in initData calls this once the step-four request
     * succeeds, and the activity then moves on with page argument 1.
     */
    @Override
    public void step4Success() {
        ((ApplyFenBaFenActivity) getActivity()).nextPage(1);
    }

    /**
     * A blank amount is reported before a missing period. The range is not checked again here;
     * this relies on selectPosition being -1 for any amount out of range.
     */
    private boolean check() {
        boolean isExecute = false;
        if (StringUtils.isBlank(getEditText())) {
            UIUtils.showDialog(getActivity(), "请填写申请金额");
        } else if (selectPosition == -1) {
            UIUtils.showDialog(getActivity(), "请选择分期方式");
        } else {
            isExecute = true;
        }

        return isExecute;
    }

    /**
     * The text is trimmed, so an amount made only of spaces counts as blank in check.
     */
    private String getEditText() {
        return etStep1Text.getText().toString().trim();
    }

    /**
     * 对输入框的管理
     */
    private void initEditText() {
        etStep1Text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An amount from lowest to highest inclusive shows the grid and the next button.
                // Above highest, the limit text turns red and shakes and the selection is cleared.
                // Empty, a lone decimal point or below lowest hides both.
                if (s.length() > 0 && !s.toString().equals(".") && Double.parseDouble(s.toString()) >= Double.parseDouble(merchant_lowest)) {
                    // Example with lowest "100" and highest "5000": "6000" takes this branch,
                    // "3000" takes the next one, and "50" fails the outer test.
                    if (Double.parseDouble(s.toString()) > Double.parseDouble(merchant_higest)) {
                        tvLimit.setTextColor(Color.RED);
                        Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                        tvLimit.startAnimation(mAnimation);
                        gvStep1Detail.setVisibility(View.GONE);
                        btStep1Next.setVisibility(View.GONE);
                        selectPosition = -1;
                    } else {
                        etStep1Text.removeTextChangedListener(this);
                        // The watcher is detached while the grid data is rebuilt and shown, then
                        // reattached before the cursor is moved to the end of the text.
                        calc(s);
                        gvStep1Detail.setVisibility(View.VISIBLE);
                        btStep1Next.setVisibility(View.VISIBLE);
                        etStep1Text.addTextChangedListener(this);
                        etStep1Text.setSelection(s.length());

                        // A new adapter is set over the refilled list, so every cell is redrawn
                        // with the new amounts and fees.
                        gvStep1Detail.setAdapter(new MyAdapter(getActivity(), list));
                        tvLimit.setTextColor(getResources().getColor(R.color.textColor_secondary));
                    }

                } else if (s.length() > 0 && s.charAt(0) == '0') {
                    // Reached for text that starts with '0' and fails the outer test, such as "0"
                    // or "0.5" when lowest is "100". Clearing the box fires this watcher again
                    // with empty text, which lands in the last branch and hides the grid and the
                    // button.
                    UIUtils.showDialog(getActivity(), "输入的金额必须大于0");
                    etStep1Text.setText("");
                } else {
                    tvLimit.setTextColor(getResources().getColor(R.color.textColor_secondary));
                    gvStep1Detail.setVisibility(View.GONE);
                    btStep1Next.setVisibility(View.GONE);
                    selectPosition = -1;
                }
            }
        });
    }

    private void calc(Editable s) {
        // Each instalment is the amount divided evenly by the period count; for example, 1200
        // gives 400, 200, 133.33..., 100, 66.66... and 50 before RemovePoint formats them.
        money3 = Double.parseDouble(s.toString()) / 3;
        money6 = Double.parseDouble(s.toString()) / 6;
        money9 = Double.parseDouble(s.toString()) / 9;
        money12 = Double.parseDouble(s.toString()) / 12;
        money18 = Double.parseDouble(s.toString()) / 18;
        money24 = Double.parseDouble(s.toString()) / 24;
        List<String> moneyList = new ArrayList<>();
        moneyList.add(PointNumUtils.RemovePoint("" + money3));
        moneyList.add(PointNumUtils.RemovePoint("" + money6));
        moneyList.add(PointNumUtils.RemovePoint("" + money9));
        moneyList.add(PointNumUtils.RemovePoint("" + money12));
        moneyList.add(PointNumUtils.RemovePoint("" + money18));
        moneyList.add(PointNumUtils.RemovePoint("" + money24));
        LogUtils.e("size == " + userRateList.size());
        feeList = new ArrayList<>();
        // The list must be cleared because the loop inserts by index; without this, each call
        // would add six more beans.
        list.clear();
        feeList.clear();
        for (int i = 0; i < 6; i++) {
            FenBaFenStep1Bean fenBaFenBean = new FenBaFenStep1Bean();
            fenBaFenBean.setMoney("" + moneyList.get(i));
            if (i < 4) {
                // Gives labels 3, 6, 9 and 12 for slots 0 to 3.
                fenBaFenBean.setExcept("" + (i + 1) * 3);
                list.add(i, fenBaFenBean);
            } else if (i >= 4) {
                // Slot 4 gives (8-2)*3 = 18 and slot 5 gives (10-2)*3 = 24.
                fenBaFenBean.setExcept("" + (i * 2 - 2) * 3);
                list.add(i, fenBaFenBean);
            }
            // The fee is the amount times the slot's rate; for example, 1200 at "0.02" gives 24.
            // Unsupported slots have the rate "0.000", so their fee is 0.
            fee = Double.parseDouble(s.toString()) * Double.parseDouble(userRateList.get(i));
            feeList.add(PointNumUtils.PointNum("" + fee));
        }
    }

    /**
     * Binds one cell per bean in slot order and reads the fragment's noPeroidList and feeList, so
     * feeList has to be rebuilt together with the list.
     */
    class MyAdapter extends DefalutBaseAdapter<FenBaFenStep1Bean> {

        public MyAdapter(Context context, List<FenBaFenStep1Bean> data) {
            super(context, data);
        }

        @Override
        public int getItemResource() {
            return R.layout.item_gridview;
        }

        @Override
        public View getItemView(int position, View convertView, ViewHolder holder) {
            LinearLayout ll_item_gridview = holder.getView(R.id.ll_item_gridview);
            TextView tv_gridview_except = holder.getView(R.id.tv_gridview_except);
            TextView tv_gridview_money = holder.getView(R.id.tv_gridview_money);
            TextView tv_gridview_fee = holder.getView(R.id.tv_gridview_fee);
            TextView tv_gridview_unit = holder.getView(R.id.tv_gridview_unit);
            // Unsupported slots get a grey background, disabled text colours and a label marked as
            // not supported by the store, and show a fixed zero fee in place of feeList's value.
            if (noPeroidList.contains(position)) {
                ll_item_gridview.setBackgroundColor(getResources().getColor(R.color.grey_background));
                tv_gridview_except.setTextColor(getResources().getColor(R.color.background_disable));
                tv_gridview_money.setTextColor(getResources().getColor(R.color.background_disable));
                tv_gridview_fee.setTextColor(getResources().getColor(R.color.background_disable));
                tv_gridview_unit.setTextColor(getResources().getColor(R.color.background_disable));
            }
            if (noPeroidList.contains(position)) {
                tv_gridview_except.setText(data.get(position).getExcept() + "期(门店不支持)");
                tv_gridview_fee.setText("手续费：¥0.00");
            } else {
                tv_gridview_except.setText(data.get(position).getExcept() + "期");
                tv_gridview_fee.setText("手续费：¥" + feeList.get(position));
            }
            tv_gridview_money.setText("¥" + data.get(position).getMoney());
            // Supported cells are reset to white on every bind, so any redraw of the grid removes
            // the app_core highlight set by a click.
            if (!noPeroidList.contains(position)) {
                ll_item_gridview.setBackgroundColor(getResources().getColor(R.color.white));
            }
            return convertView;
        }

        @Override
        public boolean isEnabled(int position) {

            // Reporting unsupported slots as disabled keeps the GridView from delivering clicks on
            // them.
            if (noPeroidList.contains(position)) {
                return false;
            } else {
                return super.isEnabled(position);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the injected views and the presenter made in initData; onCreateView creates
        // both again if the view comes back.
        ButterKnife.reset(this);
        applyStep4Presenter.onDestory();
    }


}
