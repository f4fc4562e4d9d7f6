/*
 * Resolves Android data binding classes for the app's sixteen layouts. A layout resource id is
 * first turned into a local constant from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * for a single view then checks the root view's tag against the one expected string for that
 * layout and builds the matching binding, throwing on a missing or wrong tag. getLayoutId runs the
 * other way, from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString names
 * binding variable ids, and collectDependencies returns two further mappers for the runtime to
 * combine with this one.
 */
package com.eltato.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltato.data.databinding.ActivityLauncherBindingImpl;
import com.eltato.data.databinding.ActivityMainBindingImpl;
import com.eltato.data.databinding.ActivityMoviesMore02BindingImpl;
import com.eltato.data.databinding.ActivityMoviesMoreBindingImpl;
import com.eltato.data.databinding.ActivityMoviesShowBindingImpl;
import com.eltato.data.databinding.ActivityVideoPlayBindingImpl;
import com.eltato.data.databinding.ActivityWebVideoBindingImpl;
import com.eltato.data.databinding.FraMain01BindingImpl;
import com.eltato.data.databinding.FraMain02BindingImpl;
import com.eltato.data.databinding.FraMain03BindingImpl;
import com.eltato.data.databinding.FraMainMyBindingImpl;
import com.eltato.data.databinding.FraMovieBindingImpl;
import com.eltato.data.databinding.VbpActivityCompressProportionBindingImpl;
import com.eltato.data.databinding.VbvActivityFormat2BindingImpl;
import com.eltato.data.databinding.VbvActivityVideoCompress2BindingImpl;
import com.eltato.data.databinding.VbvVideoProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMOVIESMORE = 3;

  private static final int LAYOUT_ACTIVITYMOVIESMORE02 = 4;

  private static final int LAYOUT_ACTIVITYMOVIESSHOW = 5;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 6;

  private static final int LAYOUT_ACTIVITYWEBVIDEO = 7;

  private static final int LAYOUT_FRAMAIN01 = 8;

  private static final int LAYOUT_FRAMAIN02 = 9;

  private static final int LAYOUT_FRAMAIN03 = 10;

  private static final int LAYOUT_FRAMAINMY = 11;

  private static final int LAYOUT_FRAMOVIE = 12;

  private static final int LAYOUT_VBPACTIVITYCOMPRESSPROPORTION = 13;

  private static final int LAYOUT_VBVACTIVITYFORMAT2 = 14;

  private static final int LAYOUT_VBVACTIVITYVIDEOCOMPRESS2 = 15;

  private static final int LAYOUT_VBVVIDEOPROGRESS = 16;

  /**
   * Keys are resource ids from com.meijux.yyt.R and values are the local constants; the capacity
   * of 16 matches the entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout needs three matching edits: an entry here, a tag entry in
    // InnerLayoutIdLookup, and a case in getDataBinder. Without all three, the lookups fall out of
    // step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.activity_movies_more, LAYOUT_ACTIVITYMOVIESMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.activity_movies_more_02, LAYOUT_ACTIVITYMOVIESMORE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.activity_movies_show, LAYOUT_ACTIVITYMOVIESSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.activity_web_video, LAYOUT_ACTIVITYWEBVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.fra_movie, LAYOUT_FRAMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.vbp_activity_compress_proportion, LAYOUT_VBPACTIVITYCOMPRESSPROPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.vbv_activity_format_2, LAYOUT_VBVACTIVITYFORMAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.vbv_activity_video_compress_2, LAYOUT_VBVACTIVITYVIDEOCOMPRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meijux.yyt.R.layout.vbv_video_progress, LAYOUT_VBVVIDEOPROGRESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits exactly the two mappers added; the first is the data binding library's base
    // adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 2. For example, 1 yields OnClickListener and
    // 5 yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of activity_main maps to 2 and lands in the LAYOUT_ACTIVITYMAIN case. An
    // id not in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Tag checks run only for registered layouts; unknown ids go straight to return null without
    // reading the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout, an untagged view is an error rather than a null result, so it
      // fails at once instead of looking like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // Each case accepts only its own layout's tag with the _0 suffix. Any other tag,
          // including another layout's, throws with the received value in the message.
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESMORE: {
          if ("layout/activity_movies_more_0".equals(tag)) {
            return new ActivityMoviesMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESMORE02: {
          if ("layout/activity_movies_more_02_0".equals(tag)) {
            return new ActivityMoviesMore02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_more_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESSHOW: {
          if ("layout/activity_movies_show_0".equals(tag)) {
            return new ActivityMoviesShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIDEO: {
          if ("layout/activity_web_video_0".equals(tag)) {
            return new ActivityWebVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMOVIE: {
          if ("layout/fra_movie_0".equals(tag)) {
            return new FraMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYCOMPRESSPROPORTION: {
          if ("layout/vbp_activity_compress_proportion_0".equals(tag)) {
            return new VbpActivityCompressProportionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_compress_proportion is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFORMAT2: {
          if ("layout/vbv_activity_format_2_0".equals(tag)) {
            return new VbvActivityFormat2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_format_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOCOMPRESS2: {
          if ("layout/vbv_activity_video_compress_2_0".equals(tag)) {
            return new VbvActivityVideoCompress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_compress_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVVIDEOPROGRESS: {
          if ("layout/vbv_video_progress_0".equals(tag)) {
            return new VbvVideoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_video_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each local
    // id from 1 to 16 has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing entry. For example, layout/fra_movie_0 returns the
    // resource id of fra_movie, while any unlisted tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the first element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. With no case that builds a binding, this overload
      // throws for an untagged first view of a registered layout and otherwise returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder whose static table is filled when sKeys is first used. Ids 0 to 2 name the
   * binding variables, with 0 as _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag and giving R.layout ids. The class is
   * initialized only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each tag here must equal the string checked in getDataBinder's case for the same layout.
      // Otherwise a view's tag could resolve to a layout id whose binder then rejects it.
      sKeys.put("layout/activity_launcher_0", com.meijux.yyt.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.meijux.yyt.R.layout.activity_main);
      sKeys.put("layout/activity_movies_more_0", com.meijux.yyt.R.layout.activity_movies_more);
      sKeys.put("layout/activity_movies_more_02_0", com.meijux.yyt.R.layout.activity_movies_more_02);
      sKeys.put("layout/activity_movies_show_0", com.meijux.yyt.R.layout.activity_movies_show);
      sKeys.put("layout/activity_video_play_0", com.meijux.yyt.R.layout.activity_video_play);
      sKeys.put("layout/activity_web_video_0", com.meijux.yyt.R.layout.activity_web_video);
      sKeys.put("layout/fra_main_01_0", com.meijux.yyt.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.meijux.yyt.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.meijux.yyt.R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", com.meijux.yyt.R.layout.fra_main_my);
      sKeys.put("layout/fra_movie_0", com.meijux.yyt.R.layout.fra_movie);
      sKeys.put("layout/vbp_activity_compress_proportion_0", com.meijux.yyt.R.layout.vbp_activity_compress_proportion);
      sKeys.put("layout/vbv_activity_format_2_0", com.meijux.yyt.R.layout.vbv_activity_format_2);
      sKeys.put("layout/vbv_activity_video_compress_2_0", com.meijux.yyt.R.layout.vbv_activity_video_compress_2);
      sKeys.put("layout/vbv_video_progress_0", com.meijux.yyt.R.layout.vbv_video_progress);
    }
  }
}
