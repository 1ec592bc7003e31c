/*
 * A dialog with name, link and description fields that asks its presenter to add a collected
 * website. It injects and attaches the presenter when its view is built and detaches it when the
 * view is destroyed. Loading, error and message calls are forwarded to the hosting BaseActivity.
 * On success it hands the new item to its target fragment through onActivityResult with RESULT_OK,
 * then dismisses itself.
 */
package com.rallabex.android.ui.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rallabex.android.R;
import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class AddCollectArticleDialog extends DialogFragment implements AddCollectContract.View {

  @Inject
  AddCollectPresenter<AddCollectContract.View> presenter;

  private EditText etName;
  private EditText etLink;
  private EditText etDesc;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_add_collect, container, false);
    // Injection must come before onAttach below, because presenter stays null until the component
    // fills it in.
    getBaseActivity().getActivityComponent().injectAddCollectArticleDialog(this);
    presenter.onAttach(this);
    etName = view.findViewById(R.id.et_add_collect_name);
    etLink = view.findViewById(R.id.et_add_collect_link);
    etDesc = view.findViewById(R.id.et_add_collect_desc);
    view.findViewById(R.id.btn_add_collect_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The fields are read at click time, so the latest edits are sent; empty fields go out as
        // empty strings.
        presenter.addCollect(etName.getText().toString(), etLink.getText().toString(),
            etDesc.getText().toString());
      }
    });
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Applied once the dialog starts, making it span the full width while its height wraps its
    // content.
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onDestroyView() {
    // Detaching disposes the presenter's pending request, so a late response cannot call back into
    // a destroyed view.
    presenter.onDetach();
    super.onDestroyView();
  }

  @Override
  public void onAddCollectSuccess(CollectDatas collectDatas) {
    Intent intent = new Intent();
    // The receiving fragment must read the item back under this same key.
    intent.putExtra("com.rallabex.android.response_add_collect_data", collectDatas);
    // The target fragment's onActivityResult is called directly, with the target request code and
    // RESULT_OK, rather than going through an activity.
    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    dismiss();
  }

  /**
   * The cast fails if the dialog is hosted by an activity that is not a BaseActivity.
   */
  private BaseActivity getBaseActivity() {
    return (BaseActivity) getActivity();
  }

  @Override
  public void showLoading() {
    getBaseActivity().showLoading();
  }

  @Override
  public void hideLoading() {
    getBaseActivity().hideLoading();
  }

  @Override
  public void onError(int resId) {
    getBaseActivity().onError(resId);
  }

  @Override
  public void onError(String message) {
    getBaseActivity().onError(message);
  }

  @Override
  public void showMessage(int resId) {
    getBaseActivity().showMessage(resId);
  }

  @Override
  public boolean isNetworkConnected() {
    return getBaseActivity().isNetworkConnected();
  }

  @Override
  public void hideKeyboard() {
    getBaseActivity().hideKeyboard();
  }
}
