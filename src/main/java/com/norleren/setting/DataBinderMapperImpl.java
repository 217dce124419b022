/*
 * Maps this module's six layouts to their generated binding classes. A resource layout id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then
 * match that layout's expected tag string before the binding is built. getLayoutId runs the
 * tag-to-layout mapping in reverse, and convertBrIdToString turns variable ids back into names.
 * collectDependencies supplies the mappers of three other modules, so layouts not handled here can
 * be resolved there.
 */
package com.norleren.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleren.setting.databinding.ActivityChangedSkinBindingImpl;
import com.norleren.setting.databinding.ActivityFeedbackBindingImpl;
import com.norleren.setting.databinding.ActivitySkinListBindingImpl;
import com.norleren.setting.databinding.ActivityUserGuidanceBindingImpl;
import com.norleren.setting.databinding.DialogCallUsBindingImpl;
import com.norleren.setting.databinding.FragmentSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHANGEDSKIN = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYSKINLIST = 3;

  private static final int LAYOUT_ACTIVITYUSERGUIDANCE = 4;

  private static final int LAYOUT_DIALOGCALLUS = 5;

  private static final int LAYOUT_FRAGMENTSETTING = 6;

  /**
   * Keys are resource layout ids and values are the local constants above. Local values start at 1
   * so that the 0 SparseIntArray returns for an unknown key means "not this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norleren.setting.R.layout.activity_changed_skin, LAYOUT_ACTIVITYCHANGEDSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norleren.setting.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norleren.setting.R.layout.activity_skin_list, LAYOUT_ACTIVITYSKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norleren.setting.R.layout.activity_user_guidance, LAYOUT_ACTIVITYUSERGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norleren.setting.R.layout.dialog_call_us, LAYOUT_DIALOGCALLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norleren.setting.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_feedback gives 2. The view's tag must then be exactly
    // "layout/activity_feedback_0" to get an ActivityFeedbackBindingImpl, and any other tag
    // throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated for a known layout must carry a tag. A null tag throws before the switch
      // runs, so an untagged view never falls through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEDSKIN: {
          if("layout/activity_changed_skin_0".equals(tag)) {
            return new ActivityChangedSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changed_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKINLIST: {
          if("layout/activity_skin_list_0".equals(tag)) {
            return new ActivitySkinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERGUIDANCE: {
          if("layout/activity_user_guidance_0".equals(tag)) {
            return new ActivityUserGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLUS: {
          if("layout/dialog_call_us_0".equals(tag)) {
            return new DialogCallUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not registered in this module. Returning null leaves the caller
    // to try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null, not an exception, because views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a multi-root case. A registered layout still has its tag checked, and
      // then falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 7 are not in the table, and SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three mappers added below: the base adapters library, com.chad.library
    // and the four_quadrant module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.norleren.four_quadrant.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read by convertBrIdToString, eight entries keyed 0 to 7 as in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "calendarHandler");
      sKeys.put(2, "changedSkinHandler");
      sKeys.put(3, "createUpcomingHandler");
      sKeys.put(4, "feedbackHandler");
      sKeys.put(5, "fourQuadrantHandler");
      sKeys.put(6, "moveHandler");
      sKeys.put(7, "settingHandler");
    }
  }

  /**
   * The tag keys match the strings the first getDataBinder checks, and the values are the same
   * resource ids used in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_changed_skin_0", com.norleren.setting.R.layout.activity_changed_skin);
      sKeys.put("layout/activity_feedback_0", com.norleren.setting.R.layout.activity_feedback);
      sKeys.put("layout/activity_skin_list_0", com.norleren.setting.R.layout.activity_skin_list);
      sKeys.put("layout/activity_user_guidance_0", com.norleren.setting.R.layout.activity_user_guidance);
      sKeys.put("layout/dialog_call_us_0", com.norleren.setting.R.layout.dialog_call_us);
      sKeys.put("layout/fragment_setting_0", com.norleren.setting.R.layout.fragment_setting);
    }
  }
}
