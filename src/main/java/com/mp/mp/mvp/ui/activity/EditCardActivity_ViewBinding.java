/*
 * Wires the edit-card screen's layout to its activity. The constructor looks up 19 views by id and
 * stores them in the activity's fields. It gives seven of those views a debouncing click listener
 * that forwards every click to the activity's single onViewClicked handler. Those seven views are
 * also kept here so unbind can remove their listeners later. unbind reverses the constructor by
 * nulling the activity's fields and the listeners; it may run only once per binding, because it
 * clears the stored activity and a second call throws.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class EditCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a repeated unbind is detected.
   */
  private EditCardActivity target;

  /**
   * Each of the seven view fields below holds a view that gets a listener in the constructor; they
   * are kept only so unbind can detach those listeners and drop the references.
   */
  private View selectHeadView;

  private View selectIndustryView;

  private View selectCityView;

  private View personalView;

  private View companyView;

  private View confirmView;

  private View finishView;

  @UiThread
  public EditCardActivity_ViewBinding(final EditCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once with an exception if the id is absent from the layout or the
    // view is not of the requested class; the quoted text names the field in that error.
    target.ivEditCardHead = Utils.findRequiredViewAsType(source, R.id.iv_edit_card_head, "field 'ivEditCardHead'", ImageView.class);
    // One lookup serves both the field and the click binding, so the same view object is cast for
    // the field and then receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_edit_card_select_head, "field 'llEditCardSelectHead' and method 'onViewClicked'");
    target.llEditCardSelectHead = Utils.castView(view, R.id.ll_edit_card_select_head, "field 'llEditCardSelectHead'", LinearLayout.class);
    selectHeadView = view;
    // The debouncing listener shares one enabled flag across all such listeners and re-enables it
    // on the next main-loop turn, so two taps in the same frame, even on different rows, reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven views call the same method, and the activity tells them apart by the clicked
        // view's id.
        target.onViewClicked(v);
      }
    });
    target.etEditCardName = Utils.findRequiredViewAsType(source, R.id.et_edit_card_name, "field 'etEditCardName'", EditText.class);
    target.etEditCardMoblie = Utils.findRequiredViewAsType(source, R.id.et_edit_card_moblie, "field 'etEditCardMoblie'", EditText.class);
    target.etEditCardMailbox = Utils.findRequiredViewAsType(source, R.id.et_edit_card_mailbox, "field 'etEditCardMailbox'", EditText.class);
    target.etEditCardCompany = Utils.findRequiredViewAsType(source, R.id.et_edit_card_company, "field 'etEditCardCompany'", EditText.class);
    target.etEditCardJob = Utils.findRequiredViewAsType(source, R.id.et_edit_card_job, "field 'etEditCardJob'", EditText.class);
    // The industry, city, personal and company-synopsis values are bound as TextView, so any view
    // of that class or a subclass in the layout satisfies the cast.
    target.etEditCardIndustry = Utils.findRequiredViewAsType(source, R.id.et_edit_card_industry, "field 'etEditCardIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_card_select_industry, "field 'llEditCardSelectIndustry' and method 'onViewClicked'");
    target.llEditCardSelectIndustry = Utils.castView(view, R.id.ll_edit_card_select_industry, "field 'llEditCardSelectIndustry'", LinearLayout.class);
    selectIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etEditCardCity = Utils.findRequiredViewAsType(source, R.id.et_edit_card_city, "field 'etEditCardCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_card_select_city, "field 'llEditCardSelectCity' and method 'onViewClicked'");
    target.llEditCardSelectCity = Utils.castView(view, R.id.ll_edit_card_select_city, "field 'llEditCardSelectCity'", LinearLayout.class);
    selectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etEditCardDetailsAdd = Utils.findRequiredViewAsType(source, R.id.et_edit_card_details_add, "field 'etEditCardDetailsAdd'", EditText.class);
    target.etEditCardPersonal = Utils.findRequiredViewAsType(source, R.id.et_edit_card_personal, "field 'etEditCardPersonal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_card_personal, "field 'llEditCardPersonal' and method 'onViewClicked'");
    target.llEditCardPersonal = Utils.castView(view, R.id.ll_edit_card_personal, "field 'llEditCardPersonal'", LinearLayout.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etEditCardSynopsisCompany = Utils.findRequiredViewAsType(source, R.id.et_edit_card_synopsis_company, "field 'etEditCardSynopsisCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_card_company, "field 'llEditCardCompany' and method 'onViewClicked'");
    target.llEditCardCompany = Utils.castView(view, R.id.ll_edit_card_company, "field 'llEditCardCompany'", LinearLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_card_confirm, "field 'btnEditCardConfirm' and method 'onViewClicked'");
    target.btnEditCardConfirm = Utils.castView(view, R.id.btn_edit_card_confirm, "field 'btnEditCardConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title view gets no listener, so it is not kept in a field of this class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCardActivity target = this.target;
    // Reading the field into a local first lets it be cleared before the views are released; a
    // second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the view tree is no
    // longer held through them after unbinding.
    target.ivEditCardHead = null;
    target.llEditCardSelectHead = null;
    target.etEditCardName = null;
    target.etEditCardMoblie = null;
    target.etEditCardMailbox = null;
    target.etEditCardCompany = null;
    target.etEditCardJob = null;
    target.etEditCardIndustry = null;
    target.llEditCardSelectIndustry = null;
    target.etEditCardCity = null;
    target.llEditCardSelectCity = null;
    target.etEditCardDetailsAdd = null;
    target.etEditCardPersonal = null;
    target.llEditCardPersonal = null;
    target.etEditCardSynopsisCompany = null;
    target.llEditCardCompany = null;
    target.btnEditCardConfirm = null;
    target.rlFinish = null;
    target.tvTitleName = null;

    // Removing each listener breaks the link from the view back to its anonymous listener, which
    // captures the activity.
    selectHeadView.setOnClickListener(null);
    selectHeadView = null;
    selectIndustryView.setOnClickListener(null);
    selectIndustryView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
