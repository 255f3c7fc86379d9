/*
 * Shows a confirmation dialog for a chosen province, city and area and, on OK, passes both the
 * names and their codes back to the hosting ChooseAreaActivity. newInstance stores all six strings
 * as arguments. onCreateDialog inflates and binds the layout and wires OK and Cancel, then reads
 * the arguments and shows the three names. The codes are never displayed; they are only carried
 * through to the activity.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.ui.user.ChooseAreaActivity;

public class AreaChooseResultDialog extends DialogFragment {

    /**
     * Argument keys written by newInstance and read back by initData.
     */
    private static final String ARG_PROVINCE = "province";
    private static final String ARG_CITY = "city";
    private static final String ARG_AREA = "area";
    private static final String ARG_PROVINCE_CODE = "provinceCode";
    private static final String ARG_CITY_CODE = "cityCode";
    private static final String ARG_AREA_CODE = "areaCode";


    @InjectView(R.id.tv_area_result_province)
    TextView tvAreaResultProvince;
    @InjectView(R.id.tv_area_result_city)
    TextView tvAreaResultCity;
    @InjectView(R.id.tv_area_result_area)
    TextView tvAreaResultArea;
    @InjectView(R.id.bt_area_result_cancel)
    Button btAreaResultCancel;
    @InjectView(R.id.bt_area_result_ok)
    Button btAreaResultOk;

    private MaterialDialog dialog;
    private String province;
    private String city;
    private String area;
    /**
     * Held only to be handed to the activity on OK.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;

    public AreaChooseResultDialog() {
        // Required empty public constructor
    }

    /**
     * The values go into the argument Bundle, which the fragment keeps when it is recreated;
     * initData reads them back under the same keys.
     */
    public static AreaChooseResultDialog newInstance(String province, String city, String area,
                                                     String provinceCode, String cityCode, String areaCode) {
        AreaChooseResultDialog fragment = new AreaChooseResultDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PROVINCE, province);
        args.putString(ARG_CITY, city);
        args.putString(ARG_AREA, area);
        args.putString(ARG_PROVINCE_CODE, provinceCode);
        args.putString(ARG_CITY_CODE, cityCode);
        args.putString(ARG_AREA_CODE, areaCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * With no arguments, every field stays null and the labels are set with null text.
     */
    private void initData(){
        if (getArguments() != null) {
            province = getArguments().getString(ARG_PROVINCE);
            city = getArguments().getString(ARG_CITY);
            area = getArguments().getString(ARG_AREA);
            provinceCode = getArguments().getString(ARG_PROVINCE_CODE);
            cityCode = getArguments().getString(ARG_CITY_CODE);
            areaCode = getArguments().getString(ARG_AREA_CODE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_area_result, null);
        ButterKnife.inject(this, contentView);

        // The host must be a ChooseAreaActivity or the cast throws. All six values are passed as
        // province, city, area, with the names before the codes.
        contentView.findViewById(R.id.bt_area_result_ok).setOnClickListener((v) -> {
            ((ChooseAreaActivity)getActivity()).setAreaToActivity(province,city,area,provinceCode,cityCode,areaCode);
            dismiss();
        });

        // Cancel only closes the dialog and sends nothing back.
        contentView.findViewById(R.id.bt_area_result_cancel).setOnClickListener((v) -> dismiss());

        // initData must run before initView, which shows the names it loads, and both must run
        // after inject has bound the labels.
        initData();
        initView();

        // autoDismiss(false) leaves closing to the two button handlers; a tap outside also
        // cancels.
        dialog = new MaterialDialog.Builder(getActivity())
                .customView(contentView, false)
                .autoDismiss(false)
                .callback(null)
                .build();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void initView() {
        tvAreaResultProvince.setText(province);
        tvAreaResultCity.setText(city);
        tvAreaResultArea.setText(area);
    }

    @Override
    public void onResume() {
        // Clears the window background so only the custom layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views after the view is gone.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
