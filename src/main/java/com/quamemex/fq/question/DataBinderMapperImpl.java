/*
 * Resolves this module's 26 data-binding layouts to their binding classes for the androidx data
 * binding library. getDataBinder first turns an Android layout resource id into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the
 * exact "layout/<name>_0" string recorded for that layout, and only then constructs the matching
 * binding. getLayoutId runs the other way, from a tag string back to a layout id, and
 * convertBrIdToString names binding variable ids. All tables are static, filled once during class
 * initialisation and only read afterwards, so the methods share no mutable state and need no call
 * order.
 */
package com.quamemex.fq.question;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamemex.fq.question.databinding.ActivityAnswerQuestionBindingImpl;
import com.quamemex.fq.question.databinding.ActivityAnswerRecordBindingImpl;
import com.quamemex.fq.question.databinding.ActivityAnswerReportBindingImpl;
import com.quamemex.fq.question.databinding.ActivityAskQuestionListBindingImpl;
import com.quamemex.fq.question.databinding.ActivityClearRecordConfirmBindingImpl;
import com.quamemex.fq.question.databinding.ActivityClearRecordHistoryDetailsBindingImpl;
import com.quamemex.fq.question.databinding.ActivityClearRecordHistoryListBindingImpl;
import com.quamemex.fq.question.databinding.ActivityClearRecordListBindingImpl;
import com.quamemex.fq.question.databinding.ActivityFindBottomTestBindingImpl;
import com.quamemex.fq.question.databinding.ActivityNoteListBindingImpl;
import com.quamemex.fq.question.databinding.ActivityQuestionLibTgBindingImpl;
import com.quamemex.fq.question.databinding.ActivityQuestionSettingBindingImpl;
import com.quamemex.fq.question.databinding.ActivityTabStateQuestionsBindingImpl;
import com.quamemex.fq.question.databinding.FragmentAnswerRecordBindingImpl;
import com.quamemex.fq.question.databinding.FragmentAnswerWebBindingImpl;
import com.quamemex.fq.question.databinding.FragmentCourseChapterBindingImpl;
import com.quamemex.fq.question.databinding.FragmentFindBottomBindingImpl;
import com.quamemex.fq.question.databinding.FragmentQuestionLibBindingImpl;
import com.quamemex.fq.question.databinding.LayoutQueClearRecordHistoryBindingImpl;
import com.quamemex.fq.question.databinding.LayoutQuestionStateBindingImpl;
import com.quamemex.fq.question.databinding.PopChoseModeBindingImpl;
import com.quamemex.fq.question.databinding.PopFirstPracticeAnliBindingImpl;
import com.quamemex.fq.question.databinding.PopFirstPracticeAnliNextBindingImpl;
import com.quamemex.fq.question.databinding.PopFirstPracticeBindingImpl;
import com.quamemex.fq.question.databinding.PopNoteBindingImpl;
import com.quamemex.fq.question.databinding.PopQuestionCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold; 0 therefore always means "not one of this module's layouts", so no layout may be given
   * index 0.
   */
  private static final int LAYOUT_ACTIVITYANSWERQUESTION = 1;

  private static final int LAYOUT_ACTIVITYANSWERRECORD = 2;

  private static final int LAYOUT_ACTIVITYANSWERREPORT = 3;

  private static final int LAYOUT_ACTIVITYASKQUESTIONLIST = 4;

  private static final int LAYOUT_ACTIVITYCLEARRECORDCONFIRM = 5;

  private static final int LAYOUT_ACTIVITYCLEARRECORDHISTORYDETAILS = 6;

  private static final int LAYOUT_ACTIVITYCLEARRECORDHISTORYLIST = 7;

  private static final int LAYOUT_ACTIVITYCLEARRECORDLIST = 8;

  private static final int LAYOUT_ACTIVITYFINDBOTTOMTEST = 9;

  private static final int LAYOUT_ACTIVITYNOTELIST = 10;

  private static final int LAYOUT_ACTIVITYQUESTIONLIBTG = 11;

  private static final int LAYOUT_ACTIVITYQUESTIONSETTING = 12;

  private static final int LAYOUT_ACTIVITYTABSTATEQUESTIONS = 13;

  private static final int LAYOUT_FRAGMENTANSWERRECORD = 14;

  private static final int LAYOUT_FRAGMENTANSWERWEB = 15;

  private static final int LAYOUT_FRAGMENTCOURSECHAPTER = 16;

  private static final int LAYOUT_FRAGMENTFINDBOTTOM = 17;

  private static final int LAYOUT_FRAGMENTQUESTIONLIB = 18;

  private static final int LAYOUT_LAYOUTQUECLEARRECORDHISTORY = 19;

  private static final int LAYOUT_LAYOUTQUESTIONSTATE = 20;

  private static final int LAYOUT_POPCHOSEMODE = 21;

  private static final int LAYOUT_POPFIRSTPRACTICE = 22;

  private static final int LAYOUT_POPFIRSTPRACTICEANLI = 23;

  private static final int LAYOUT_POPFIRSTPRACTICEANLINEXT = 24;

  private static final int LAYOUT_POPNOTE = 25;

  private static final int LAYOUT_POPQUESTIONCARD = 26;

  /**
   * Keys are R.layout resource ids and values are the local indexes 1 to 26, sized for exactly
   * those 26 entries. Adding a layout needs four matching edits: a new constant, a put here, a
   * case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one resource id with its own index; if two ids shared an index, the switch
    // below would build the wrong binding class for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_question, LAYOUT_ACTIVITYANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_record, LAYOUT_ACTIVITYANSWERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_report, LAYOUT_ACTIVITYANSWERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_question_list, LAYOUT_ACTIVITYASKQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_record_confirm, LAYOUT_ACTIVITYCLEARRECORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_record_history_details, LAYOUT_ACTIVITYCLEARRECORDHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_record_history_list, LAYOUT_ACTIVITYCLEARRECORDHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_record_list, LAYOUT_ACTIVITYCLEARRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_bottom_test, LAYOUT_ACTIVITYFINDBOTTOMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_list, LAYOUT_ACTIVITYNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_lib_tg, LAYOUT_ACTIVITYQUESTIONLIBTG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_setting, LAYOUT_ACTIVITYQUESTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_state_questions, LAYOUT_ACTIVITYTABSTATEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_record, LAYOUT_FRAGMENTANSWERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_web, LAYOUT_FRAGMENTANSWERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_chapter, LAYOUT_FRAGMENTCOURSECHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_bottom, LAYOUT_FRAGMENTFINDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_lib, LAYOUT_FRAGMENTQUESTIONLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_que_clear_record_history, LAYOUT_LAYOUTQUECLEARRECORDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_state, LAYOUT_LAYOUTQUESTIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_chose_mode, LAYOUT_POPCHOSEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_first_practice, LAYOUT_POPFIRSTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_first_practice_anli, LAYOUT_POPFIRSTPRACTICEANLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_first_practice_anli_next, LAYOUT_POPFIRSTPRACTICEANLINEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_note, LAYOUT_POPNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_question_card, LAYOUT_POPQUESTIONCARD);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not in this
   * module's table. A known layout whose root tag is null raises RuntimeException, and a non-null
   * tag that does not match raises IllegalArgumentException, so a known layout never yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_answer_question maps to 1 and takes the first case, while an
    // id from another module maps to 0, fails the test below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed as one of ours, so a view of an unknown
      // layout with no tag returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with String.equals against one fixed literal. Only an exact
      // match builds the binding; any other value throws and quotes the received tag in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERQUESTION: {
          if ("layout/activity_answer_question_0".equals(tag)) {
            return new ActivityAnswerQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERRECORD: {
          if ("layout/activity_answer_record_0".equals(tag)) {
            return new ActivityAnswerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERREPORT: {
          if ("layout/activity_answer_report_0".equals(tag)) {
            return new ActivityAnswerReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKQUESTIONLIST: {
          if ("layout/activity_ask_question_list_0".equals(tag)) {
            return new ActivityAskQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARRECORDCONFIRM: {
          if ("layout/activity_clear_record_confirm_0".equals(tag)) {
            return new ActivityClearRecordConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_record_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARRECORDHISTORYDETAILS: {
          if ("layout/activity_clear_record_history_details_0".equals(tag)) {
            return new ActivityClearRecordHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_record_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARRECORDHISTORYLIST: {
          if ("layout/activity_clear_record_history_list_0".equals(tag)) {
            return new ActivityClearRecordHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_record_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARRECORDLIST: {
          if ("layout/activity_clear_record_list_0".equals(tag)) {
            return new ActivityClearRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDBOTTOMTEST: {
          if ("layout/activity_find_bottom_test_0".equals(tag)) {
            return new ActivityFindBottomTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_bottom_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTELIST: {
          if ("layout/activity_note_list_0".equals(tag)) {
            return new ActivityNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONLIBTG: {
          if ("layout/activity_question_lib_tg_0".equals(tag)) {
            return new ActivityQuestionLibTgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_lib_tg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSETTING: {
          if ("layout/activity_question_setting_0".equals(tag)) {
            return new ActivityQuestionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABSTATEQUESTIONS: {
          if ("layout/activity_tab_state_questions_0".equals(tag)) {
            return new ActivityTabStateQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_state_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERRECORD: {
          if ("layout/fragment_answer_record_0".equals(tag)) {
            return new FragmentAnswerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERWEB: {
          if ("layout/fragment_answer_web_0".equals(tag)) {
            return new FragmentAnswerWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECHAPTER: {
          if ("layout/fragment_course_chapter_0".equals(tag)) {
            return new FragmentCourseChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDBOTTOM: {
          if ("layout/fragment_find_bottom_0".equals(tag)) {
            return new FragmentFindBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONLIB: {
          if ("layout/fragment_question_lib_0".equals(tag)) {
            return new FragmentQuestionLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_lib is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root view is wrapped in a
        // one-element array; the same layout is also handled by the array overload below.
        case  LAYOUT_LAYOUTQUECLEARRECORDHISTORY: {
          if ("layout/layout_que_clear_record_history_0".equals(tag)) {
            return new LayoutQueClearRecordHistoryBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_que_clear_record_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONSTATE: {
          if ("layout/layout_question_state_0".equals(tag)) {
            return new LayoutQuestionStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_state is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOSEMODE: {
          if ("layout/pop_chose_mode_0".equals(tag)) {
            return new PopChoseModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_chose_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFIRSTPRACTICE: {
          if ("layout/pop_first_practice_0".equals(tag)) {
            return new PopFirstPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_first_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFIRSTPRACTICEANLI: {
          if ("layout/pop_first_practice_anli_0".equals(tag)) {
            return new PopFirstPracticeAnliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_first_practice_anli is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFIRSTPRACTICEANLINEXT: {
          if ("layout/pop_first_practice_anli_next_0".equals(tag)) {
            return new PopFirstPracticeAnliNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_first_practice_anli_next is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNOTE: {
          if ("layout/pop_note_0".equals(tag)) {
            return new PopNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_note is invalid. Received: " + tag);
        }
        case  LAYOUT_POPQUESTIONCARD: {
          if ("layout/pop_question_card_0".equals(tag)) {
            return new PopQuestionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_question_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, which marks the layout as not owned by this mapper.
    return null;
  }

  /**
   * Array form for layouts whose binding spans several root views. Only
   * layout_que_clear_record_history is handled here; every other layout, including this module's
   * other 25, returns null through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case, so any other non-zero index skips it and reaches return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTQUECLEARRECORDHISTORY: {
          if ("layout/layout_que_clear_record_history_0".equals(tag)) {
            return new LayoutQueClearRecordHistoryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_que_clear_record_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: gives the layout resource id for a tag string, or 0
   * for a null tag or one not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here is what initialises InnerLayoutIdLookup and fills its map, because a
    // nested class's static block runs on first use. For example, "layout/pop_note_0" yields
    // R.layout.pop_note, while "layout/pop_note_1" is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table holds only id 0, named "_all"; SparseArray.get returns null for any other id, so
    // every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers from other modules so that layouts and binding ids they own can
   * be resolved as well; the list capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvoria.ll.git.base_logic.DataBinderMapperImpl());
    result.add(new com.welvoria.ll.git.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-id name table, kept in its own nested class so it is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, built only when getLayoutId first runs. Its keys must be
   * the exact strings compared in getDataBinder, or a layout could pass one check and fail the
   * other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key follows the pattern "layout/", then the layout's resource name, then "_0", and
      // each value is that layout's resource id.
      sKeys.put("layout/activity_answer_question_0", R.layout.activity_answer_question);
      sKeys.put("layout/activity_answer_record_0", R.layout.activity_answer_record);
      sKeys.put("layout/activity_answer_report_0", R.layout.activity_answer_report);
      sKeys.put("layout/activity_ask_question_list_0", R.layout.activity_ask_question_list);
      sKeys.put("layout/activity_clear_record_confirm_0", R.layout.activity_clear_record_confirm);
      sKeys.put("layout/activity_clear_record_history_details_0", R.layout.activity_clear_record_history_details);
      sKeys.put("layout/activity_clear_record_history_list_0", R.layout.activity_clear_record_history_list);
      sKeys.put("layout/activity_clear_record_list_0", R.layout.activity_clear_record_list);
      sKeys.put("layout/activity_find_bottom_test_0", R.layout.activity_find_bottom_test);
      sKeys.put("layout/activity_note_list_0", R.layout.activity_note_list);
      sKeys.put("layout/activity_question_lib_tg_0", R.layout.activity_question_lib_tg);
      sKeys.put("layout/activity_question_setting_0", R.layout.activity_question_setting);
      sKeys.put("layout/activity_tab_state_questions_0", R.layout.activity_tab_state_questions);
      sKeys.put("layout/fragment_answer_record_0", R.layout.fragment_answer_record);
      sKeys.put("layout/fragment_answer_web_0", R.layout.fragment_answer_web);
      sKeys.put("layout/fragment_course_chapter_0", R.layout.fragment_course_chapter);
      sKeys.put("layout/fragment_find_bottom_0", R.layout.fragment_find_bottom);
      sKeys.put("layout/fragment_question_lib_0", R.layout.fragment_question_lib);
      sKeys.put("layout/layout_que_clear_record_history_0", R.layout.layout_que_clear_record_history);
      sKeys.put("layout/layout_question_state_0", R.layout.layout_question_state);
      sKeys.put("layout/pop_chose_mode_0", R.layout.pop_chose_mode);
      sKeys.put("layout/pop_first_practice_0", R.layout.pop_first_practice);
      sKeys.put("layout/pop_first_practice_anli_0", R.layout.pop_first_practice_anli);
      sKeys.put("layout/pop_first_practice_anli_next_0", R.layout.pop_first_practice_anli_next);
      sKeys.put("layout/pop_note_0", R.layout.pop_note);
      sKeys.put("layout/pop_question_card_0", R.layout.pop_question_card);
    }
  }
}
