/*
 * Connects a BaseReportFragment's view fields to views in an inflated layout, sends clicks on five
 * buttons to the fragment's handler methods, and undoes all of it in unbind. The constructor finds
 * each view by resource id. Required lookups make Butter Knife's Utils throw when the id is absent
 * or the type does not match, while optional lookups leave the field null. Each clickable view is
 * also kept in this object's own fields, so unbind can detach its listener after the fragment's
 * fields are cleared. unbind works once; a second call throws.
 */
package org.obnolor.metropolitain.Fragments.Services.Service.Embedded.Report;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crystal.crystalpreloaders.widgets.CrystalPreloader;
import com.emmasuzuki.easyform.EasyForm;
import com.emmasuzuki.easyform.EasyTextInputLayout;
import com.joanzapata.iconify.widget.IconButton;

import org.obnolor.metropolitain.R;

public class BaseReportFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private BaseReportFragment target;

  /**
   * Clickable views are held here as well as in the fragment, because unbind clears the fragment's
   * fields before it removes the listeners and needs its own references.
   */
  private View locationPickerView;

  private View imagePickerView;

  private View genderMaleView;

  private View genderFemaleView;

  private View submitButtonView;

  /**
   * Lookup order follows the fragment's fields. Any required view that is missing aborts
   * construction partway, leaving earlier fields set and no binding object to unbind them.
   */
  public BaseReportFragment_ViewBinding(final BaseReportFragment target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.header_description = Utils.findOptionalViewAsType(source, R.id.header_description, "field 'header_description'", TextView.class);
    target.linear = Utils.findOptionalViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.content_description = Utils.findRequiredViewAsType(source, R.id.content_description, "field 'content_description'", TextView.class);
    // Looked up once as a plain View so the same instance can be cast for the field, saved for
    // unbind and given the listener; the message names both the field and the method so a missing
    // id reports both.
    view = Utils.findRequiredView(source, R.id.button3, "field 'locationPicker' and method 'onLocationPressed'");
    target.locationPicker = Utils.castView(view, R.id.button3, "field 'locationPicker'", Button.class);
    locationPickerView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
    // still pending, so quick double taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationPressed();
      }
    });
    target.errorLocation = Utils.findOptionalViewAsType(source, R.id.error_location, "field 'errorLocation'", TextView.class);
    target.llErrorLocation = Utils.findOptionalViewAsType(source, R.id.llErrorLocation, "field 'llErrorLocation'", LinearLayout.class);
    target.spinner1 = Utils.findOptionalViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    // Bound as a plain View with no type check, so any widget with this id is accepted.
    target.spinnerMask = Utils.findRequiredView(source, R.id.mask, "field 'spinnerMask'");
    target.rlSpinner = Utils.findOptionalViewAsType(source, R.id.rlSpinner, "field 'rlSpinner'", RelativeLayout.class);
    target.typeDescription = Utils.findOptionalViewAsType(source, R.id.typeDescription, "field 'typeDescription'", TextView.class);
    target.llTypeDescription = Utils.findOptionalViewAsType(source, R.id.llTypeDescription, "field 'llTypeDescription'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imagePicker, "field 'imagePicker' and method 'onImagePickerPressed'");
    target.imagePicker = Utils.castView(view, R.id.imagePicker, "field 'imagePicker'", Button.class);
    imagePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImagePickerPressed();
      }
    });
    target.imageListContainer = Utils.findRequiredViewAsType(source, R.id.image_list_container, "field 'imageListContainer'", LinearLayout.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", HorizontalScrollView.class);
    target.content_photo = Utils.findOptionalViewAsType(source, R.id.content_photo, "field 'content_photo'", ImageView.class);
    target.photoPicker = Utils.findOptionalViewAsType(source, R.id.photo_picker, "field 'photoPicker'", LinearLayout.class);
    target.message_edittext = Utils.findOptionalViewAsType(source, R.id.message_edittext, "field 'message_edittext'", EasyTextInputLayout.class);
    // Required but untyped, so only its presence in the layout is enforced.
    target.magicSpace = Utils.findRequiredView(source, R.id.magic_space, "field 'magicSpace'");
    view = Utils.findRequiredView(source, R.id.button1, "field 'genderMale' and method 'onGenderMalePressed'");
    target.genderMale = Utils.castView(view, R.id.button1, "field 'genderMale'", Button.class);
    genderMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderMalePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'genderFemale' and method 'onGenderFemalePressed'");
    target.genderFemale = Utils.castView(view, R.id.button2, "field 'genderFemale'", Button.class);
    genderFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderFemalePressed();
      }
    });
    target.llGender = Utils.findOptionalViewAsType(source, R.id.llGender, "field 'llGender'", LinearLayout.class);
    target.magicSpace2 = Utils.findRequiredView(source, R.id.magic_space2, "field 'magicSpace2'");
    target.first_name_input = Utils.findOptionalViewAsType(source, R.id.first_name_input, "field 'first_name_input'", EasyTextInputLayout.class);
    target.last_name_input = Utils.findOptionalViewAsType(source, R.id.last_name_input, "field 'last_name_input'", EasyTextInputLayout.class);
    target.phoneNumber_edittext = Utils.findOptionalViewAsType(source, R.id.phoneNumber_edittext, "field 'phoneNumber_edittext'", EasyTextInputLayout.class);
    target.email_edittext = Utils.findOptionalViewAsType(source, R.id.email_edittext, "field 'email_edittext'", EasyTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submit_button' and method 'onSubmitPressed'");
    target.submit_button = Utils.castView(view, R.id.submit_button, "field 'submit_button'", IconButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other four handlers, the submit handler receives the clicked view.
        target.onSubmitPressed(p0);
      }
    });
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", CrystalPreloader.class);
    target.champs = Utils.findOptionalViewAsType(source, R.id.champs, "field 'champs'", TextView.class);
    target.rlContentForm = Utils.findOptionalViewAsType(source, R.id.rlContentForm, "field 'rlContentForm'", RelativeLayout.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.form = Utils.findOptionalViewAsType(source, R.id.form, "field 'form'", EasyForm.class);
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rltContent = Utils.findOptionalViewAsType(source, R.id.rlt_content, "field 'rltContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseReportFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment even while the rest
    // runs.
    this.target = null;

    target.message = null;
    target.header_description = null;
    target.linear = null;
    target.content_description = null;
    target.locationPicker = null;
    target.errorLocation = null;
    target.llErrorLocation = null;
    target.spinner1 = null;
    target.spinnerMask = null;
    target.rlSpinner = null;
    target.typeDescription = null;
    target.llTypeDescription = null;
    target.imagePicker = null;
    target.imageListContainer = null;
    target.imageList = null;
    target.content_photo = null;
    target.photoPicker = null;
    target.message_edittext = null;
    target.magicSpace = null;
    target.genderMale = null;
    target.genderFemale = null;
    target.llGender = null;
    target.magicSpace2 = null;
    target.first_name_input = null;
    target.last_name_input = null;
    target.phoneNumber_edittext = null;
    target.email_edittext = null;
    target.submit_button = null;
    target.progress = null;
    target.champs = null;
    target.rlContentForm = null;
    target.recyclerView = null;
    target.form = null;
    target.scrollView = null;
    target.rltContent = null;

    // These references are non-null here because each came from a required lookup, which would
    // have thrown in the constructor otherwise.
    locationPickerView.setOnClickListener(null);
    locationPickerView = null;
    imagePickerView.setOnClickListener(null);
    imagePickerView = null;
    genderMaleView.setOnClickListener(null);
    genderMaleView = null;
    genderFemaleView.setOnClickListener(null);
    genderFemaleView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
