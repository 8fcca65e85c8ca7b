/*
 * Maps this module's layout resource ids and root-view tags to the generated binding classes.
 * getDataBinder turns a layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag before building the matching binding. getLayoutId goes the other
 * way, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies adds two more mappers so layouts and ids from other modules
 * can be resolved too. Every table is filled in a static initializer when its class is first used.
 */
package com.welvoria.ll.git.base_logic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvoria.ll.git.base_logic.databinding.ItemPopToolBindingImpl;
import com.welvoria.ll.git.base_logic.databinding.PopBotListBindingImpl;
import com.welvoria.ll.git.base_logic.databinding.PopCommonBottomBindingImpl;
import com.welvoria.ll.git.base_logic.databinding.PopCourseUpdateBindingImpl;
import com.welvoria.ll.git.base_logic.databinding.PopSelectPartsBindingImpl;
import com.welvoria.ll.git.base_logic.databinding.PopSignatureBindingImpl;
import com.welvoria.ll.git.base_logic.databinding.PopTipBindingImpl;
import com.welvoria.ll.git.base_logic.databinding.PopToolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not a layout of this module".
     */
    private static final int LAYOUT_ITEMPOPTOOL = 1;
    private static final int LAYOUT_POPBOTLIST = 2;
    private static final int LAYOUT_POPCOMMONBOTTOM = 3;
    private static final int LAYOUT_POPCOURSEUPDATE = 4;
    private static final int LAYOUT_POPSELECTPARTS = 5;
    private static final int LAYOUT_POPSIGNATURE = 6;
    private static final int LAYOUT_POPTIP = 7;
    private static final int LAYOUT_POPTOOL = 8;

    /**
     * Keyed by resource id, valued by the local constants above; sized for the eight layouts it
     * holds.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_tool, LAYOUT_ITEMPOPTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bot_list, LAYOUT_POPBOTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_common_bottom, LAYOUT_POPCOMMONBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_course_update, LAYOUT_POPCOURSEUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_parts, LAYOUT_POPSELECTPARTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_signature, LAYOUT_POPSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_tip, LAYOUT_POPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_tool, LAYOUT_POPTOOL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id yields 0, skips the block and ends in return null; a known id such as
        // R.layout.pop_tip yields 7 and selects the LAYOUT_POPTIP case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout with no tag on its root view is an error here, not a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_ITEMPOPTOOL: {
                    // The tag must equal this exact string, so a view inflated from a different
                    // layout variant or carrying another tag throws instead of being bound with
                    // the wrong class.
                    if ("layout/item_pop_tool_0".equals(tag)) {
                        return new ItemPopToolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pop_tool is invalid. Received: " + tag);
                }
                case LAYOUT_POPBOTLIST: {
                    if ("layout/pop_bot_list_0".equals(tag)) {
                        return new PopBotListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_bot_list is invalid. Received: " + tag);
                }
                case LAYOUT_POPCOMMONBOTTOM: {
                    if ("layout/pop_common_bottom_0".equals(tag)) {
                        return new PopCommonBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_common_bottom is invalid. Received: " + tag);
                }
                case LAYOUT_POPCOURSEUPDATE: {
                    if ("layout/pop_course_update_0".equals(tag)) {
                        return new PopCourseUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_course_update is invalid. Received: " + tag);
                }
                case LAYOUT_POPSELECTPARTS: {
                    if ("layout/pop_select_parts_0".equals(tag)) {
                        return new PopSelectPartsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_select_parts is invalid. Received: " + tag);
                }
                case LAYOUT_POPSIGNATURE: {
                    if ("layout/pop_signature_0".equals(tag)) {
                        return new PopSignatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_signature is invalid. Received: " + tag);
                }
                case LAYOUT_POPTIP: {
                    if ("layout/pop_tip_0".equals(tag)) {
                        return new PopTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_tip is invalid. Received: " + tag);
                }
                case LAYOUT_POPTOOL: {
                    if ("layout/pop_tool_0".equals(tag)) {
                        return new PopToolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_tool is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Handles layouts whose root inflates to several views; a null or empty array returns null
        // before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The switch has no cases, so a known id with a tagged first view still returns null; only
        // a missing tag on views[0] throws.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0; the null check on the boxed value also keeps the
        // unboxing from throwing.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only key 0 is registered, so any other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Both dependency mappers are new instances on each call; the list holds exactly these
        // two.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welvoria.ll.git.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class, so its table is built only when convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings getDataBinder compares
     * against.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            // Adding a layout means keeping four places in step: a tag entry here, a local
            // constant, an INTERNAL_LAYOUT_ID_LOOKUP entry and a switch case in getDataBinder.
            sKeys.put("layout/item_pop_tool_0", R.layout.item_pop_tool);
            sKeys.put("layout/pop_bot_list_0", R.layout.pop_bot_list);
            sKeys.put("layout/pop_common_bottom_0", R.layout.pop_common_bottom);
            sKeys.put("layout/pop_course_update_0", R.layout.pop_course_update);
            sKeys.put("layout/pop_select_parts_0", R.layout.pop_select_parts);
            sKeys.put("layout/pop_signature_0", R.layout.pop_signature);
            sKeys.put("layout/pop_tip_0", R.layout.pop_tip);
            sKeys.put("layout/pop_tool_0", R.layout.pop_tool);
        }
    }
}
