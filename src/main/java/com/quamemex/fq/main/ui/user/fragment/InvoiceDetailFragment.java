/*
 * Shows one invoice's details and lets the user change its delivery address, re-apply after a
 * rejection, open its logistics and call customer support. newInstance stores the invoice number
 * in the arguments, getBundle reads it back, and initData registers with EventBus and asks the
 * presenter to load the detail. The presenter answers through the InvoiceDetailView callback
 * onInvoiceDetailSuccess, which fills every view and keeps the bean for the edit button. A String
 * event on the default bus reloads the invoice it names, and a result from the address picker
 * updates the views and sends the new address through the presenter. The EventBus registration in
 * initData is paired with the unregister in onDestroy.
 */
package com.quamemex.fq.main.ui.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quamemex.fq.main.R;
import com.quamemex.fq.main.base.BasePresenterFragment;
import com.quamemex.fq.main.bean.AddressBean;
import com.quamemex.fq.main.bean.MyOrderListBean;
import com.quamemex.fq.main.ui.user.presenter.InvoiceDetailPresenter;
import com.quamemex.fq.main.ui.user.view.InvoiceDetailView;
import com.quamemex.fq.main.utils.ARouterUtils;
import com.quamemex.fq.main.utils.StringUtil;
import com.quamemex.fq.main.widget.TitleView;
import com.welvoria.ll.git.base_logic.bean.other.InvoiceDetailBean;
import com.welvoria.ll.git.base_logic.bean.other.LocationBean;
import com.welvoria.ll.git.base_logic.bean.other.LogisticsBean;
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils;
import com.welvoria.ll.git.base_logic.utils.Router;
import com.welvoria.ll.git.base_logic.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceDetailFragment extends BasePresenterFragment<InvoiceDetailPresenter, InvoiceDetailView> implements InvoiceDetailView {

    /**
     * Tags the address-picker launch so onActivityResult can ignore results from any other
     * request.
     */
    private static final int REQUEST_CHOOSE_ADDRESS = 2009;

    private TitleView titleView;

    private TextView companyAddressTv;
    private TextView companyNameTv;
    private TextView taxNumberTv;
    private TextView companyPhoneTv;
    private TextView bankNameTv;
    private TextView bankAmountTv;
    private TextView remarkTv;
    private TextView emailTv;
    private TextView receiveTxt;
    private TextView noReceiveTxt;
    private TextView receiveTime;
    private TextView nameTv;
    private TextView phoneTv;
    private TextView addressTv;
    private TextView modifyAddressLayout;
    private TextView editInvoiceBtn;
    private TextView invoiceStatusTv, invoiceNumTv, orderAmountTv, invoiceAmountTv;
    private TextView tvInvoiceType, tvInvoiceStartType, tvCompanyName, tvTaxNumber;
    private View llAddressWrapper;
    private View llCompanyHave;
    /**
     * Created on the first showDialog call and reused after that, though its content view is
     * rebuilt on every show.
     */
    AlertDialog mAlertDialog;
    private RelativeLayout logisticsLayout;

    /**
     * Sent with the initial load and with address updates; the EventBus refresh uses the number
     * carried by the event instead of this field.
     */
    private String mInvoiceNo;
    /**
     * Stays null until the first successful load, so the edit button does nothing before then.
     */
    private InvoiceDetailBean mInvoiceDetailBean;


    /**
     * The "invoiceNo" key must match the one read in getBundle, or mInvoiceNo stays null.
     */
    public static InvoiceDetailFragment newInstance(String invoiceNo) {
        InvoiceDetailFragment fragment = new InvoiceDetailFragment();
        Bundle args = new Bundle();
        args.putString("invoiceNo", invoiceNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindView(View view) {
        // All lookups happen here; findView is left empty, so any new view should be bound in this
        // method.
        titleView = view.findViewById(R.id.title_view);
        invoiceAmountTv = view.findViewById(R.id.invoice_amount_tv);
        companyAddressTv = view.findViewById(R.id.company_address_tv);
        companyNameTv = view.findViewById(R.id.company_name_tv);
        taxNumberTv = view.findViewById(R.id.tax_number);
        companyPhoneTv = view.findViewById(R.id.company_phone_tv);
        bankNameTv = view.findViewById(R.id.bank_name_tv);
        bankAmountTv = view.findViewById(R.id.bank_amount_tv);
        remarkTv = view.findViewById(R.id.remark_tv);
        emailTv = view.findViewById(R.id.email_tv);
        receiveTxt = view.findViewById(R.id.receive_txt);
        receiveTime = view.findViewById(R.id.receive_time);
        noReceiveTxt = view.findViewById(R.id.no_receive_txt);
        nameTv = view.findViewById(R.id.recive_name_tv);
        phoneTv = view.findViewById(R.id.address_tel);
        addressTv = view.findViewById(R.id.address_detail);
        modifyAddressLayout = view.findViewById(R.id.modify_address_layout);
        logisticsLayout = view.findViewById(R.id.recive_status);
        editInvoiceBtn = view.findViewById(R.id.edit_invoice_btn);
        invoiceStatusTv = view.findViewById(R.id.invoice_status_tv);
        invoiceNumTv = view.findViewById(R.id.invoice_num_tv);
        orderAmountTv = view.findViewById(R.id.order_amount_tv);
        llAddressWrapper = view.findViewById(R.id.llAddressWrapper);
        tvInvoiceType = view.findViewById(R.id.tvInvoiceType);
        tvInvoiceStartType = view.findViewById(R.id.tvInvoiceStartType);
        tvCompanyName = view.findViewById(R.id.tvCompanyName);
        tvTaxNumber = view.findViewById(R.id.tvTaxNumber);
        llCompanyHave = view.findViewById(R.id.llCompanyHave);
    }

    @Override
    protected void findView(View view) {

    }


    @Override
    protected void initListener() {
        // Closing the host activity also removes this fragment, because it has no back stack of
        // its own.
        titleView.setLeftClickListener(v -> {
            getActivity().finish();
        });
        titleView.setRightClickListener(v -> {
            showDialog();
        });
        // Passes true with the loaded bean so the apply screen starts from this invoice; the
        // button is only visible for states 6 and 7.
        editInvoiceBtn.setOnClickListener(v -> {
            if (mInvoiceDetailBean != null) {
                Router.jumpApplyInvoiceActivity(true, mInvoiceDetailBean, null, null, null);
            }
        });
        // The result comes back through onActivityResult, matched by REQUEST_CHOOSE_ADDRESS.
        modifyAddressLayout.setOnClickListener(v -> {
            ARouterUtils.gotoAddressActivity(getActivity(), 1, REQUEST_CHOOSE_ADDRESS);
        });
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Runs before initData, which needs mInvoiceNo for the first request.
        mInvoiceNo = bundle.getString("invoiceNo");
    }

    @Override
    protected void initData() {
        // Registering before the request means a refresh event posted while the first load is in
        // flight is still received.
        EventBus.getDefault().register(this);
        mPresenter.getInvoiceDetail(mInvoiceNo);
    }

    @Override
    protected boolean isLazyLoading() {
        return false;
    }

    @Override
    protected InvoiceDetailPresenter createPresenter() {
        return new InvoiceDetailPresenter();
    }

    /**
     * Any String posted on the default bus reaches this method, because EventBus matches
     * subscribers by parameter type; it runs on the main thread, ignores null or empty values and
     * reloads the invoice the string names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleInvoiceState(String invoiceNum) {
        if (!TextUtils.isEmpty(invoiceNum)) {
            mPresenter.getInvoiceDetail(invoiceNum);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.invoice_detail_layout;
    }


    /**
     * Both action views are hidden first, so each state only has to turn on what it allows. For
     * example, state 6 sets "审核未通过", shows the edit button and keeps address editing hidden.
     * States 3 to 5 show neither, and an unlisted value leaves the previous status text in place.
     */
    private void setInvoiceStatus(int state) {
        editInvoiceBtn.setVisibility(View.GONE);
        modifyAddressLayout.setVisibility(View.GONE);
        switch (state) {
            case 1:
                invoiceStatusTv.setText("审核中");
                modifyAddressLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                invoiceStatusTv.setText("审核通过");
                modifyAddressLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                invoiceStatusTv.setText("开票中");
                break;
            case 4:
                invoiceStatusTv.setText("发货中");
                break;
            case 5:
                invoiceStatusTv.setText("已完成");
                break;
            case 6:
                invoiceStatusTv.setText("审核未通过");
                editInvoiceBtn.setVisibility(View.VISIBLE);
                break;
            case 7:
                invoiceStatusTv.setText("开票失败");
                editInvoiceBtn.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onInvoiceDetailSuccess(InvoiceDetailBean detailBean) {
        mInvoiceDetailBean = detailBean;
        // The status is applied first because it decides whether the address and edit controls are
        // visible.
        setInvoiceStatus(detailBean.getState());
        invoiceNumTv.setText(detailBean.getOrderNo());
        // The amount is formatted by StringUtil.keepTwoShipment and prefixed with the yen sign;
        // the invoice amount further down gets no prefix.
        orderAmountTv.setText("¥" + StringUtil.keepTwoShipment(detailBean.getOrderAmount()));
        tvInvoiceType.setText(detailBean.getInvoiceTypeStr());
        // Only orgType 1 counts as a unit; every other value is labelled as an individual.
        tvInvoiceStartType.setText(detailBean.getOrgType() == 1 ? "单位" : "个人");//个人/单位
        llCompanyHave.setVisibility(detailBean.getOrgType() == 1 ? View.VISIBLE : View.GONE);
        // Only orgType 2 relabels the name and tax-number captions; type 1 and any other value
        // keep whatever captions the layout provides.
        if (detailBean.getOrgType() == 1) {
            //单位
        } else if (detailBean.getOrgType() == 2) {
            //个人
            tvCompanyName.setText("姓名");
            tvTaxNumber.setText("身份证号码");
        }
        // The listener is replaced on each load and captures this detailBean. It checks
        // noReceiveTxt, whose visibility is set further down in this method, so the check reflects
        // this load by the time a click can happen.
        logisticsLayout.setOnClickListener(v -> {
            if (noReceiveTxt.getVisibility() == View.VISIBLE) {
                ToastUtils.show("暂无物流信息");
                return;
            }
            MyOrderListBean orderListBean = new MyOrderListBean();
            orderListBean.setExpressName(detailBean.getExpressName());
            orderListBean.setExpressNo(detailBean.getExpressNo());
            orderListBean.setExpressdata(detailBean.getExpressData());
            ARouterUtils.gotoCommonActivity(orderListBean);
        });
        invoiceAmountTv.setText(StringUtil.keepTwoShipment(detailBean.getInvoiceAmount()));
        companyNameTv.setText(detailBean.getName());
        // TextUtils.isEmpty treats null and "" alike, so each optional field shows "暂无" in both
        // cases.
        if (TextUtils.isEmpty(detailBean.getTaxId())) {
            taxNumberTv.setText("暂无");
        } else {
            taxNumberTv.setText(detailBean.getTaxId());
        }
        if (TextUtils.isEmpty(detailBean.getPhone())) {
            companyPhoneTv.setText("暂无");
        } else {
            companyPhoneTv.setText(detailBean.getPhone());
        }
        if (TextUtils.isEmpty(detailBean.getRegisterAddr())) {
            companyAddressTv.setText("暂无");
        } else {
            companyAddressTv.setText(detailBean.getRegisterAddr());
        }
        if (TextUtils.isEmpty(detailBean.getAccountName())) {
            bankNameTv.setText("暂无");
        } else {
            bankNameTv.setText(detailBean.getAccountName());
        }
        if (TextUtils.isEmpty(detailBean.getAccount())) {
            bankAmountTv.setText("暂无");
        } else {
            bankAmountTv.setText(detailBean.getAccount());
        }
        if (TextUtils.isEmpty(detailBean.getRemark())) {
            remarkTv.setText("暂无");
        } else {
            remarkTv.setText(detailBean.getRemark());
        }
        if (TextUtils.isEmpty(detailBean.getEmail())) {
            emailTv.setText("暂无");
        } else {
            emailTv.setText(detailBean.getEmail());
        }
        // Only the first logistics entry is used. If its time is empty, the no-logistics text is
        // shown, which also makes the logistics click handler refuse to open.
        List<LogisticsBean> expressData = detailBean.getExpressData();
        if (expressData != null && expressData.size() > 0) {
            LogisticsBean logisticsBean = expressData.get(0);
            if (TextUtils.isEmpty(logisticsBean.getTime())) {
                noReceiveTxt.setVisibility(View.VISIBLE);
                receiveTime.setVisibility(View.GONE);
                receiveTxt.setVisibility(View.GONE);
            } else {
                noReceiveTxt.setVisibility(View.GONE);
                receiveTime.setVisibility(View.VISIBLE);
                receiveTxt.setVisibility(View.VISIBLE);
            }
            // The time and status are written even when their views are hidden, so the next
            // visibility switch shows current text.
            receiveTime.setText(logisticsBean.getTime());
            receiveTxt.setText(logisticsBean.getStatus());
        } else {
            noReceiveTxt.setVisibility(View.VISIBLE);
            receiveTime.setVisibility(View.GONE);
            receiveTxt.setVisibility(View.GONE);
        }
        //地址为空时，发票类型为3或4则隐藏收货信息
        LocationBean location = detailBean.getLocation();
        // With a location, the full address is built by plain concatenation of province, city,
        // area and street in that order.
        if (location != null) {
            llAddressWrapper.setVisibility(View.VISIBLE);
            nameTv.setText(location.getName());
            phoneTv.setText(location.getPhone());
            String proviceName = location.getProvinceName();
            String cityName = location.getCityName();
            String areaName = location.getAreaName();
            String address = location.getAddress();
            String addressStr = proviceName + cityName + areaName + address;
            addressTv.setText(addressStr);
        } else {
            // Without a location, the wrapper is hidden only for invoice types 3 and 4; any other
            // type keeps its current visibility.
            if (detailBean.getInvoiceType() == 3 || detailBean.getInvoiceType() == 4) {
                llAddressWrapper.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The keys "invoiceNo" and "locationId" form the request body handed to the presenter.
     */
    private void updateInvoiceAddress(String newAddressId) {
        Map<String, Object> updateAddressMap = new HashMap<>();
        updateAddressMap.put("invoiceNo", mInvoiceNo);
        updateAddressMap.put("locationId", newAddressId);
        mPresenter.updateInvoiceAddress(updateAddressMap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are used only when they are RESULT_OK, carry this request code and have non-null
        // data.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != REQUEST_CHOOSE_ADDRESS) {
                return;
            }
            if (data == null) {
                return;
            }
            // The picker returns the chosen address as the Serializable extra "addressBean"; a
            // missing extra leaves the screen unchanged.
            AddressBean address = (AddressBean) data.getSerializableExtra("addressBean");
            if (address != null) {
                String addressId = address.getLocationId();
                String proviceName = address.getProvinceName();
                String cityName = address.getCityName();
                String areaName = address.getAreaName();
                String detailAddress = address.getAddress();
                String addressStr = proviceName + cityName + areaName + detailAddress;
                // The views are updated from the picked address before the update request is sent.
                addressTv.setText(addressStr);
                phoneTv.setText(address.getPhone());
                nameTv.setText(address.getName());
                updateInvoiceAddress(addressId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new content view is inflated on each call, so the listeners below always belong to the
     * view that is currently shown.
     */
    private void showDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(getContext()).create();
        }
        View view = getLayoutInflater().inflate(R.layout.invoice_question_dialog, null);
        TextView phoneTv = view.findViewById(R.id.phone);
        phoneTv.setText("请拨打客服热线：" + getPhoneNum());
        View sureBtn = view.findViewById(R.id.sure_btn);
        // The dialog is dismissed after the call attempt whether or not the device can place
        // calls.
        sureBtn.setOnClickListener(new View.OnClickListener() { // 确定拨打电话
            @Override
            public void onClick(View v) {
                if (isCallingSupported(getActivity())) {
                    Router.callPhone(getActivity(), getPhoneNum());
                } else {
                    ToastUtils.show("该设备无通话功能");
                }
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
            }
        });
        View cancelBtn = view.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(v -> {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.setContentView(view);
        Window window = mAlertDialog.getWindow();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Zero spacing makes the inflated view fill the dialog without the builder's default
        // padding.
        mAlertDialog.setView(view, 0, 0, 0, 0);
        mAlertDialog.show();
    }


    /**
     * Called twice per dialog, once for the label and once for the call, so both use the number
     * AppBaseUtils returns at that moment.
     */
    private String getPhoneNum() {
        return AppBaseUtils.getPhoneNum();
    }

    /**
     * 判断当前设备是否支持拨号
     */
    private static boolean isCallingSupported(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any phone type other than PHONE_TYPE_NONE, such as GSM, CDMA or SIP, counts as able to
        // call.
        return manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

}
