/*
 * Turns the inflated root of any of the app's 24 data-binding layouts into its binding object, and
 * answers the runtime's reverse lookups. A layout resource id is first narrowed to a small
 * internal number by INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root
 * view's tag against the one string that layout expects and builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a BR id into its variable name through InnerBrLookup.
 * collectDependencies adds the base adapters mapper so its layouts and ids are searched as well.
 */
package com.mellavel.homeworkcorrectionisfast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.databinding.ActivityAngleBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.ActivityLoginBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.ActivityMainBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.ActivityRulerMeasureBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.CorrectDetailBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.CorrectRecordListBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.CorrectRecordPreviewItemBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.DialogAngleKnowBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.DialogAngleMeasureTipsBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.DialogSelectBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentCameraBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentHomeBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentLearnHelpBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentMineBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentRecordBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentTranslateBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.ItemSelectBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRecordItemBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRecordListBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRestoreDetailItemBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRestoreDetailsBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.RecordDeleteLayoutBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.RecordPrintLayoutBindingImpl;
import com.mellavel.homeworkcorrectionisfast.databinding.UnitActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout to its binding, as the data binding compiler writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers for the switch in getDataBinder, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not one of these layouts".
   * Each value must be unique and must have exactly one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYANGLE = 1;
  private static final int LAYOUT_ACTIVITYLOGIN = 2;
  private static final int LAYOUT_ACTIVITYMAIN = 3;
  private static final int LAYOUT_ACTIVITYRULERMEASURE = 4;
  private static final int LAYOUT_CORRECTDETAIL = 5;
  private static final int LAYOUT_CORRECTRECORDLIST = 6;
  private static final int LAYOUT_CORRECTRECORDPREVIEWITEM = 7;
  private static final int LAYOUT_DIALOGANGLEKNOW = 8;
  private static final int LAYOUT_DIALOGANGLEMEASURETIPS = 9;
  private static final int LAYOUT_DIALOGSELECT = 10;
  private static final int LAYOUT_FRAGMENTCAMERA = 11;
  private static final int LAYOUT_FRAGMENTHOME = 12;
  private static final int LAYOUT_FRAGMENTLEARNHELP = 13;
  private static final int LAYOUT_FRAGMENTMINE = 14;
  private static final int LAYOUT_FRAGMENTRECORD = 15;
  private static final int LAYOUT_FRAGMENTTRANSLATE = 16;
  private static final int LAYOUT_ITEMSELECT = 17;
  private static final int LAYOUT_PAPERRECORDITEM = 18;
  private static final int LAYOUT_PAPERRECORDLIST = 19;
  private static final int LAYOUT_PAPERRESTOREDETAILITEM = 20;
  private static final int LAYOUT_PAPERRESTOREDETAILS = 21;
  private static final int LAYOUT_RECORDDELETELAYOUT = 22;
  private static final int LAYOUT_RECORDPRINTLAYOUT = 23;
  private static final int LAYOUT_UNITACTIVITY = 24;

  /**
   * Maps an R.layout id to one of the internal numbers above, sized for its 24 entries. A new
   * layout needs a constant, an entry here, a switch case and a tag in InnerLayoutIdLookup;
   * without the entry here, getDataBinder answers null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class is initialized, before either getDataBinder can run; after that
    // the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.activity_angle, LAYOUT_ACTIVITYANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.activity_ruler_measure, LAYOUT_ACTIVITYRULERMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.correct_detail, LAYOUT_CORRECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.correct_record_list, LAYOUT_CORRECTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.correct_record_preview_item, LAYOUT_CORRECTRECORDPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.dialog_angle_know, LAYOUT_DIALOGANGLEKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.dialog_angle_measure_tips, LAYOUT_DIALOGANGLEMEASURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.fragment_learn_help, LAYOUT_FRAGMENTLEARNHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.fragment_translate, LAYOUT_FRAGMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.paper_record_item, LAYOUT_PAPERRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.paper_record_list, LAYOUT_PAPERRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.paper_restore_detail_item, LAYOUT_PAPERRESTOREDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.paper_restore_details, LAYOUT_PAPERRESTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.record_delete_layout, LAYOUT_RECORDDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.record_print_layout, LAYOUT_RECORDPRINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.homeworkcorrectionisfast.R.layout.unit_activity, LAYOUT_UNITACTIVITY);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of the layouts above. It throws when the layout is known but the root's tag is missing or
   * is not the exact tag that layout expects, since that binding cannot map such a view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_angle gives 1 and leads to the LAYOUT_ACTIVITYANGLE case. A
    // layout id missing from the table gives 0, fails the test below and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view is an error only when its
      // layout belongs to this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its string constant, so a tag that is not a String never matches
      // and ends in the case's exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANGLE: {
          // Worked case: a root tagged "layout/activity_angle_0" passes and gets an
          // ActivityAngleBindingImpl over the same view. The same string is the key
          // InnerLayoutIdLookup maps back to R.layout.activity_angle, so the two tables must stay
          // in step.
          if ("layout/activity_angle_0".equals(tag)) {
            return new ActivityAngleBindingImpl(component, view);
          }
          // The message carries the tag that was received, so a mismatch shows what the view
          // actually held.
          throw new IllegalArgumentException("The tag for activity_angle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULERMEASURE: {
          if ("layout/activity_ruler_measure_0".equals(tag)) {
            return new ActivityRulerMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruler_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTDETAIL: {
          if ("layout/correct_detail_0".equals(tag)) {
            return new CorrectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTRECORDLIST: {
          if ("layout/correct_record_list_0".equals(tag)) {
            return new CorrectRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTRECORDPREVIEWITEM: {
          if ("layout/correct_record_preview_item_0".equals(tag)) {
            return new CorrectRecordPreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_record_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANGLEKNOW: {
          if ("layout/dialog_angle_know_0".equals(tag)) {
            return new DialogAngleKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_angle_know is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANGLEMEASURETIPS: {
          if ("layout/dialog_angle_measure_tips_0".equals(tag)) {
            return new DialogAngleMeasureTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_angle_measure_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNHELP: {
          if ("layout/fragment_learn_help_0".equals(tag)) {
            return new FragmentLearnHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATE: {
          if ("layout/fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECT: {
          if ("layout/item_select_0".equals(tag)) {
            return new ItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPERRECORDITEM: {
          if ("layout/paper_record_item_0".equals(tag)) {
            return new PaperRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPERRECORDLIST: {
          if ("layout/paper_record_list_0".equals(tag)) {
            return new PaperRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPERRESTOREDETAILITEM: {
          if ("layout/paper_restore_detail_item_0".equals(tag)) {
            return new PaperRestoreDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_restore_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPERRESTOREDETAILS: {
          if ("layout/paper_restore_details_0".equals(tag)) {
            return new PaperRestoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_restore_details is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDDELETELAYOUT: {
          if ("layout/record_delete_layout_0".equals(tag)) {
            return new RecordDeleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_delete_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDPRINTLAYOUT: {
          if ("layout/record_print_layout_0".equals(tag)) {
            return new RecordPrintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_print_layout is invalid. Received: " + tag);
        }
        // Last case. A number present in INTERNAL_LAYOUT_ID_LOOKUP but missing from this switch
        // would fall through and return null instead of throwing.
        case  LAYOUT_UNITACTIVITY: {
          if ("layout/unit_activity_0".equals(tag)) {
            return new UnitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know; the null lets a caller holding
    // several mappers move on to the next one.
    return null;
  }

  /**
   * Variant for layouts built from several root views. It returns null for a null or empty array;
   * otherwise it reads the tag of views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a missing tag still throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout here the method returns null after the tag
      // check. None of these layouts is mapped to a multi-root binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a layout tag string to its R.layout id, giving
   * 0 for a null or unknown tag. Example: "layout/fragment_home_0" gives R.layout.fragment_home,
   * while "layout/fragment_home" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key yields null, which becomes 0 rather than
    // being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its variable name through InnerBrLookup. Id 5 gives "data"; an id with no
   * entry, such as 3, gives null, which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is built on each call, holding the base adapters mapper, so the layouts and ids it
   * knows are searched as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled the first time sKeys is read, not when the outer class
   * loads. The keys have gaps (3, 6 to 12 and others), which a SparseArray stores without empty
   * slots.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 maps to "_all". The table holds fifteen entries, matching the capacity given above.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterPosition");
      sKeys.put(2, "bean");
      sKeys.put(4, "count");
      sKeys.put(5, "data");
      sKeys.put(13, "indexText");
      sKeys.put(14, "isDeleteMode");
      sKeys.put(16, "isLast");
      sKeys.put(17, "isManageMode");
      sKeys.put(18, "isOrigin");
      sKeys.put(19, "itemData");
      sKeys.put(29, "page");
      sKeys.put(30, "position");
      sKeys.put(31, "selectAll");
      sKeys.put(35, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-R.layout table used by getLayoutId, also filled on first use. Each of
   * its 24 keys must equal the string that its layout's case in getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key has the form "layout/", then the layout name, then "_0", the same form as in
      // each case above.
      sKeys.put("layout/activity_angle_0", com.mellavel.homeworkcorrectionisfast.R.layout.activity_angle);
      sKeys.put("layout/activity_login_0", com.mellavel.homeworkcorrectionisfast.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.mellavel.homeworkcorrectionisfast.R.layout.activity_main);
      sKeys.put("layout/activity_ruler_measure_0", com.mellavel.homeworkcorrectionisfast.R.layout.activity_ruler_measure);
      sKeys.put("layout/correct_detail_0", com.mellavel.homeworkcorrectionisfast.R.layout.correct_detail);
      sKeys.put("layout/correct_record_list_0", com.mellavel.homeworkcorrectionisfast.R.layout.correct_record_list);
      sKeys.put("layout/correct_record_preview_item_0", com.mellavel.homeworkcorrectionisfast.R.layout.correct_record_preview_item);
      sKeys.put("layout/dialog_angle_know_0", com.mellavel.homeworkcorrectionisfast.R.layout.dialog_angle_know);
      sKeys.put("layout/dialog_angle_measure_tips_0", com.mellavel.homeworkcorrectionisfast.R.layout.dialog_angle_measure_tips);
      sKeys.put("layout/dialog_select_0", com.mellavel.homeworkcorrectionisfast.R.layout.dialog_select);
      sKeys.put("layout/fragment_camera_0", com.mellavel.homeworkcorrectionisfast.R.layout.fragment_camera);
      sKeys.put("layout/fragment_home_0", com.mellavel.homeworkcorrectionisfast.R.layout.fragment_home);
      sKeys.put("layout/fragment_learn_help_0", com.mellavel.homeworkcorrectionisfast.R.layout.fragment_learn_help);
      sKeys.put("layout/fragment_mine_0", com.mellavel.homeworkcorrectionisfast.R.layout.fragment_mine);
      sKeys.put("layout/fragment_record_0", com.mellavel.homeworkcorrectionisfast.R.layout.fragment_record);
      sKeys.put("layout/fragment_translate_0", com.mellavel.homeworkcorrectionisfast.R.layout.fragment_translate);
      sKeys.put("layout/item_select_0", com.mellavel.homeworkcorrectionisfast.R.layout.item_select);
      sKeys.put("layout/paper_record_item_0", com.mellavel.homeworkcorrectionisfast.R.layout.paper_record_item);
      sKeys.put("layout/paper_record_list_0", com.mellavel.homeworkcorrectionisfast.R.layout.paper_record_list);
      sKeys.put("layout/paper_restore_detail_item_0", com.mellavel.homeworkcorrectionisfast.R.layout.paper_restore_detail_item);
      sKeys.put("layout/paper_restore_details_0", com.mellavel.homeworkcorrectionisfast.R.layout.paper_restore_details);
      sKeys.put("layout/record_delete_layout_0", com.mellavel.homeworkcorrectionisfast.R.layout.record_delete_layout);
      sKeys.put("layout/record_print_layout_0", com.mellavel.homeworkcorrectionisfast.R.layout.record_print_layout);
      sKeys.put("layout/unit_activity_0", com.mellavel.homeworkcorrectionisfast.R.layout.unit_activity);
    }
  }
}
