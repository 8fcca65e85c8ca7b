package com.quamemex.fq.main.base;

/** What a presenter may ask of any MVP view. */
public interface IBaseView {
    void showLoading(String msg);

    void hideLoading();

    void showToast(String msg);
}
