/*
 * Callbacks through which PayPresenter hands payment and VIP-status results to a view.
 */
package com.fenlato.periodmanage.presenter.view;

public interface IPayView {
    void success(String data);
    void query(String endtime);
    void failed(int code, String data);
}
