/*
 * Declares the typed view fields and bindable variables of the person-info layout, together with
 * the static entry points that inflate or bind it. A concrete subclass implements the setters and
 * writes the views. Every inflate and bind overload ends at the layout main_fragment_personinfo;
 * the overloads differ only in parent, attachment and binding component.
 */
package com.brasarix.worksheet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.page.PersonInfoFragment;
import com.brasarix.worksheet.main.ui.state.PersonInfoVM;

import org.ixlario.app.lib.common.data.bean.UserInfo;

public abstract class MainFragmentPersoninfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLoginOut;
    @NonNull
    public final ImageView ivCircleHeader;
    @NonNull
    public final ImageView ivPersionWindowBg;
    @NonNull
    public final LinearLayout llLine2;
    @NonNull
    public final RelativeLayout rlAgreement;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAreaName;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvDepartmentName;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvRoleName;
    @NonNull
    public final TextView tvServiceAgreement;
    @NonNull
    public final TextView tvUsername;
  /**
   * The three variables are stored here for the getters; only the subclass setters assign them and
   * request a rebind.
   */
  @Bindable
  protected PersonInfoFragment.EventHandler mEventHandler;
    @Bindable
    protected UserInfo mUser;
    @Bindable
    protected PersonInfoVM mVm;

    /**
     * The subclass passes in each view already taken from its mapped bindings array;
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected MainFragmentPersoninfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount,TextView btnLoginOut,
        ImageView ivCircleHeader,
        ImageView ivPersionWindowBg,
        LinearLayout llLine2,
        RelativeLayout rlAgreement,
        TextView tvAppVersion,
        TextView tvArea,
        TextView tvAreaName,
        TextView tvDepartment,
        TextView tvDepartmentName,
        TextView tvGroup,
        TextView tvRole,
        TextView tvRoleName,
        TextView tvServiceAgreement,
        TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginOut = btnLoginOut;
        this.ivCircleHeader = ivCircleHeader;
        this.ivPersionWindowBg = ivPersionWindowBg;
        this.llLine2 = llLine2;
        this.rlAgreement = rlAgreement;
        this.tvAppVersion = tvAppVersion;
        this.tvArea = tvArea;
        this.tvAreaName = tvAreaName;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentName = tvDepartmentName;
        this.tvGroup = tvGroup;
        this.tvRole = tvRole;
        this.tvRoleName = tvRoleName;
        this.tvServiceAgreement = tvServiceAgreement;
        this.tvUsername = tvUsername;
    }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind; the getter below
   * only returns the stored value.
   */
  public abstract void setEventHandler(@Nullable PersonInfoFragment.EventHandler eventHandler);
  public PersonInfoFragment.EventHandler getEventHandler() {
    return mEventHandler;
  }
    public abstract void setUser(@Nullable UserInfo user);
    public UserInfo getUser() {
        return mUser;
    }
    public abstract void setVm(@Nullable PersonInfoVM vm);
    public PersonInfoVM getVm() {
        return mVm;
    }

  /**
   * Uses the app-wide default binding component; with attachToRoot false, the root only supplies
   * layout parameters for the inflated view.
   */
  @NonNull
  public static MainFragmentPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as the overload above but with an explicit component, which inflateInternal hands on to
   * the binding.
   */
  @NonNull
  @Deprecated
  public static MainFragmentPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentPersoninfoBinding>inflateInternal(inflater, R.layout.main_fragment_personinfo, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static MainFragmentPersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MainFragmentPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentPersoninfoBinding>inflateInternal(inflater, R.layout.main_fragment_personinfo, null, false, component);
  }
  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MainFragmentPersoninfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MainFragmentPersoninfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for this layout; the cast relies on the view having
    // been inflated from main_fragment_personinfo.
    return (MainFragmentPersoninfoBinding)bind(component, view, R.layout.main_fragment_personinfo);
  }
}
