/*
 * Turns an inflated root view into its typed binding object for three layouts, and answers reverse
 * lookups from tag strings to layout ids and from binding ids to names. getDataBinder maps the
 * layout resource id to a local constant through a sparse table. It then checks the root view's
 * tag against the expected layout tag before constructing the binding. collectDependencies lists
 * mappers from three other modules alongside this one.
 */
package com.beltarix.basic.fitness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarix.basic.fitness.databinding.ActivityHealthConnectPravicyPolicyBindingImpl;
import com.beltarix.basic.fitness.databinding.ActivityMockFitnessBindingImpl;
import com.beltarix.basic.fitness.databinding.FragmentDataTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to the local constants 1 to 3. SparseIntArray.get returns 0 for an unknown
   * key, which is why the local constants start at 1 and the `> 0` checks mean "known layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  private static final int LAYOUT_ACTIVITYHEALTHCONNECTPRAVICYPOLICY = 1;

  private static final int LAYOUT_ACTIVITYMOCKFITNESS = 2;

  private static final int LAYOUT_FRAGMENTDATATYPE = 3;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltarix.basic.fitness.R.layout.activity_health_connect_pravicy_policy, LAYOUT_ACTIVITYHEALTHCONNECTPRAVICYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltarix.basic.fitness.R.layout.activity_mock_fitness, LAYOUT_ACTIVITYMOCKFITNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltarix.basic.fitness.R.layout.fragment_data_type, LAYOUT_FRAGMENTDATATYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, skips the switch and ends at the final `return null`.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its variant, such as
      // "layout/activity_mock_fitness_0". Only the "_0" tag is accepted for each layout; any other
      // tag throws rather than binding views the layout did not create.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEALTHCONNECTPRAVICYPOLICY: {
          if ("layout/activity_health_connect_pravicy_policy_0".equals(tag)) {
            return new ActivityHealthConnectPravicyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_connect_pravicy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOCKFITNESS: {
          if ("layout/activity_mock_fitness_0".equals(tag)) {
            return new ActivityMockFitnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_fitness is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATATYPE: {
          if ("layout/fragment_data_type_0".equals(tag)) {
            return new FragmentDataTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only requires a tag on the first view. Every path through the method
    // then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0 rather than null, which matches the "no layout" value used by the id
    // table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id absent from InnerBrLookup yields null from SparseArray.get; that table holds only ids
    // 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers are returned in a fixed order: the base adapters first, then the two
    // module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes fill their tables only when first accessed, so the string tables cost
   * nothing until a lookup needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onGoogleSignInClicked");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_health_connect_pravicy_policy_0", com.beltarix.basic.fitness.R.layout.activity_health_connect_pravicy_policy);
      sKeys.put("layout/activity_mock_fitness_0", com.beltarix.basic.fitness.R.layout.activity_mock_fitness);
      sKeys.put("layout/fragment_data_type_0", com.beltarix.basic.fitness.R.layout.fragment_data_type);
    }
  }
}
