/*
 * Maps layout resource ids and view tags to the binding classes for this module's 36 layouts.
 * getDataBinder turns a layout id into a local index from 1 to 36 through layoutIds. It then
 * matches the root view's tag string against the tag expected for that index and builds the
 * matching binding, throwing when the tag is missing or unexpected. getLayoutId goes the other
 * way, from a tag string to a layout id, and convertBrIdToString turns a BR id into its variable
 * name; both read tables held in nested classes that are built on first use. collectDependencies
 * adds the base adapters mapper as the single further mapper.
 */
package com.pritatra.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.databinding.ActivityCommentBindingImpl;
import com.pritatra.app.databinding.ActivityLoginPagerBindingImpl;
import com.pritatra.app.databinding.ActivityPostCommentBindingImpl;
import com.pritatra.app.databinding.ActivitySingleMusicBindingImpl;
import com.pritatra.app.databinding.ActivitySingleMusicBindingLandImpl;
import com.pritatra.app.databinding.ActivitySingleProviderBindingImpl;
import com.pritatra.app.databinding.BookViewholderParentWideBindingImpl;
import com.pritatra.app.databinding.CategoryRowBindingImpl;
import com.pritatra.app.databinding.ChangePasswordFragmentBindingImpl;
import com.pritatra.app.databinding.CommentFragmentBindingImpl;
import com.pritatra.app.databinding.ContactUsBindingImpl;
import com.pritatra.app.databinding.ContentCategoryFragmentBindingImpl;
import com.pritatra.app.databinding.ContentCommentsFragmentBindingImpl;
import com.pritatra.app.databinding.ContentMainBindingImpl;
import com.pritatra.app.databinding.DivisionRowBindingImpl;
import com.pritatra.app.databinding.EditNameInputBindingImpl;
import com.pritatra.app.databinding.ForgetFragmentBindingImpl;
import com.pritatra.app.databinding.FragmentTechnicalDetailBindingImpl;
import com.pritatra.app.databinding.FragmentVideoPlayerBindingImpl;
import com.pritatra.app.databinding.ItemCommentBindingImpl;
import com.pritatra.app.databinding.ListLayoutBindingImpl;
import com.pritatra.app.databinding.LoginActivityBindingImpl;
import com.pritatra.app.databinding.LoginFragmentBindingImpl;
import com.pritatra.app.databinding.LoginFragmentOtpBindingImpl;
import com.pritatra.app.databinding.MapFragmentBindingImpl;
import com.pritatra.app.databinding.MiddleFragmentBindingImpl;
import com.pritatra.app.databinding.ProfileFragmentBindingImpl;
import com.pritatra.app.databinding.PropertiesItemBindingImpl;
import com.pritatra.app.databinding.ProviderItemBindingImpl;
import com.pritatra.app.databinding.ProviderItemOnmapBindingImpl;
import com.pritatra.app.databinding.RegisterFragmentBindingImpl;
import com.pritatra.app.databinding.RelativeRowBindingImpl;
import com.pritatra.app.databinding.ResetFragmentBindingImpl;
import com.pritatra.app.databinding.SearchFragmentBindingImpl;
import com.pritatra.app.databinding.UserLoginFragmentBindingImpl;
import com.pritatra.app.databinding.VerificationFragmentBindingImpl;
import com.pritatra.app.databinding.VerifyFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The public lookups take R.layout ids, tag strings or BR ids; the local indexes 1 to 36 stay
 * inside getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates an R.layout id to a local index from 1 to 36 for the switch in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 marks a layout this mapper has no binding
   * for, which is why no real entry uses 0. Sized for the 36 entries filled below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(36);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call. A new layout needs an entry here, a matching case in the switch, and
    // its tag in InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_comment, 1);
    layoutIds.put(R.layout.activity_login_pager, 2);
    layoutIds.put(R.layout.activity_post_comment, 3);
    // activity_single_music has portrait and landscape variants under one resource id, so the
    // single index 4 covers both and the view tag tells them apart.
    layoutIds.put(R.layout.activity_single_music, 4);
    layoutIds.put(R.layout.activity_single_provider, 5);
    layoutIds.put(R.layout.book_viewholder_parent_wide, 6);
    layoutIds.put(R.layout.category_row, 7);
    layoutIds.put(R.layout.change_password_fragment, 8);
    layoutIds.put(R.layout.comment_fragment, 9);
    layoutIds.put(R.layout.contact_us, 10);
    layoutIds.put(R.layout.content_category_fragment, 11);
    layoutIds.put(R.layout.content_comments_fragment, 12);
    layoutIds.put(R.layout.content_main, 13);
    layoutIds.put(R.layout.division_row, 14);
    layoutIds.put(R.layout.edit_name_input, 15);
    layoutIds.put(R.layout.forget_fragment, 16);
    layoutIds.put(R.layout.fragment_technical_detail, 17);
    layoutIds.put(R.layout.fragment_video_player, 18);
    layoutIds.put(R.layout.item_comment, 19);
    layoutIds.put(R.layout.list_layout, 20);
    layoutIds.put(R.layout.login_activity, 21);
    layoutIds.put(R.layout.login_fragment, 22);
    layoutIds.put(R.layout.login_fragment_otp, 23);
    layoutIds.put(R.layout.map_fragment, 24);
    layoutIds.put(R.layout.middle_fragment, 25);
    layoutIds.put(R.layout.profile_fragment, 26);
    layoutIds.put(R.layout.properties_item, 27);
    layoutIds.put(R.layout.provider_item, 28);
    layoutIds.put(R.layout.provider_item_onmap, 29);
    layoutIds.put(R.layout.register_fragment, 30);
    layoutIds.put(R.layout.relative_row, 31);
    layoutIds.put(R.layout.reset_fragment, 32);
    layoutIds.put(R.layout.search_fragment, 33);
    layoutIds.put(R.layout.user_login_fragment, 34);
    layoutIds.put(R.layout.verification_fragment, 35);
    layoutIds.put(R.layout.verify_fragment, 36);
  }

  /**
   * Builds the binding for a single root view: the layout id picks the case, and the tag on the
   * view picks the exact class within it. It returns null only when the id is not in layoutIds; a
   * known id with a missing or unexpected tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.contact_us gives 10, which leads to case 10 and ContactUsBindingImpl; an
    // id missing from the table gives 0 and goes straight to the final return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so this method does
      // not check tags on views from other layouts.
      final Object tag = view.getTag();
      // The tag ties the inflated view to its layout file, and without one the right class cannot
      // be chosen, so the call fails with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Tags take the form layout/<name>_0, or layout-land/<name>_0 for the landscape folder.
          // Calling equals on the constant means a non-String tag does not fail here; it simply
          // fails to match and reaches the throw below.
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the view and the layout id
          // shows up in the exception.
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_login_pager_0".equals(tag)) {
            return new ActivityLoginPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pager is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_post_comment_0".equals(tag)) {
            return new ActivityPostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_comment is invalid. Received: " + tag);
        }
        case 4: {
          // The landscape tag is checked first and gets its own class, a portrait tag falls
          // through to the second check, and any other tag throws. Example: a view tagged
          // layout-land/activity_single_music_0 yields ActivitySingleMusicBindingLandImpl.
          if ("layout-land/activity_single_music_0".equals(tag)) {
            return new ActivitySingleMusicBindingLandImpl(component, view);
          }
          if ("layout/activity_single_music_0".equals(tag)) {
            return new ActivitySingleMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_music is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_single_provider_0".equals(tag)) {
            return new ActivitySingleProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_provider is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/book_viewholder_parent_wide_0".equals(tag)) {
            return new BookViewholderParentWideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_viewholder_parent_wide is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/category_row_0".equals(tag)) {
            return new CategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_row is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/comment_fragment_0".equals(tag)) {
            return new CommentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_fragment is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/content_category_fragment_0".equals(tag)) {
            return new ContentCategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_category_fragment is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/content_comments_fragment_0".equals(tag)) {
            return new ContentCommentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_comments_fragment is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/division_row_0".equals(tag)) {
            return new DivisionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for division_row is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/edit_name_input_0".equals(tag)) {
            return new EditNameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_name_input is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/forget_fragment_0".equals(tag)) {
            return new ForgetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forget_fragment is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_technical_detail_0".equals(tag)) {
            return new FragmentTechnicalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_technical_detail is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/list_layout_0".equals(tag)) {
            return new ListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case 23: {
          // login_fragment_otp has its own index 23, and its tag differs from login_fragment's
          // only by a suffix; equals needs the exact string, so neither case accepts the other's
          // tag.
          if ("layout/login_fragment_otp_0".equals(tag)) {
            return new LoginFragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_otp is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/map_fragment_0".equals(tag)) {
            return new MapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/middle_fragment_0".equals(tag)) {
            return new MiddleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for middle_fragment is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/properties_item_0".equals(tag)) {
            return new PropertiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for properties_item is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/provider_item_0".equals(tag)) {
            return new ProviderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_item is invalid. Received: " + tag);
        }
        case 29: {
          // provider_item and provider_item_onmap are separate layouts with indexes 28 and 29 and
          // separate classes; the _onmap tag does not match in case 28.
          if ("layout/provider_item_onmap_0".equals(tag)) {
            return new ProviderItemOnmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_item_onmap is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new RegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/relative_row_0".equals(tag)) {
            return new RelativeRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for relative_row is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/reset_fragment_0".equals(tag)) {
            return new ResetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_fragment is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/user_login_fragment_0".equals(tag)) {
            return new UserLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_fragment is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/verification_fragment_0".equals(tag)) {
            return new VerificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_fragment is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/verify_fragment_0".equals(tag)) {
            return new VerifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that layoutIds maps to 0, because every index from 1 to 36
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. It returns null for a null or empty
   * array. Otherwise, for a known id, it only checks that the first view has a tag and then
   * returns null, so none of the layouts here get a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read, which would otherwise throw on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a BR id to its variable name through InnerBrLookup; SparseArray.get gives null for an
   * id with no entry. Example: BR.email, which is 12, returns "email", and 29 returns "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout id, with 0 meaning no match,
   * the same marker that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Both layout/activity_single_music_0 and layout-land/activity_single_music_0 return
    // R.layout.activity_single_music, so the orientation is not kept in this direction.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so the null check has to come before unboxing; returning
    // tmpVal directly for an unknown tag would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new instance of the data binding library's base
   * adapters mapper; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString reads sKeys, not when
   * DataBinderMapperImpl loads, because Java initialises a nested class only on its first active
   * use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are their field names; keying by primitive int avoids boxing on
     * lookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is written as a literal rather than as BR._all; both are 0.
      sKeys.put(0, "_all");
      sKeys.put(BR.active, "active");
      sKeys.put(BR.category, "category");
      sKeys.put(BR.confirmPassword, "confirmPassword");
      sKeys.put(BR.coverImage, "coverImage");
      sKeys.put(BR.displayTitle, "displayTitle");
      sKeys.put(BR.email, "email");
      sKeys.put(BR.mainCategory, "mainCategory");
      sKeys.put(BR.newPassword, "newPassword");
      sKeys.put(BR.page, "page");
      sKeys.put(BR.password, "password");
      sKeys.put(BR.playing, "playing");
      sKeys.put(BR.price, "price");
      sKeys.put(BR.propertyBody, "propertyBody");
      sKeys.put(BR.propertyHidden, "propertyHidden");
      sKeys.put(BR.propertyName, "propertyName");
      sKeys.put(BR.providerViewModel, "providerViewModel");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.username, "username");
      sKeys.put(BR.verifyCode, "verifyCode");
      // Uses the same key 29 as providerViewModel above. SparseArray.put replaces the earlier
      // value, so 29 maps to "viewModel" and the table holds 21 keys from 22 puts.
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId reads, built on first use like
   * InnerBrLookup. It has 37 entries, one more than layoutIds, because activity_single_music has
   * two tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key has to match, character for character, the tag tested in the matching case of
      // getDataBinder; a tag that is accepted there but missing here makes getLayoutId return 0
      // for it.
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_login_pager_0", R.layout.activity_login_pager);
      sKeys.put("layout/activity_post_comment_0", R.layout.activity_post_comment);
      sKeys.put("layout/activity_single_music_0", R.layout.activity_single_music);
      // The landscape tag maps to the same id as the portrait entry above, so the two entries
      // differ only in their key.
      sKeys.put("layout-land/activity_single_music_0", R.layout.activity_single_music);
      sKeys.put("layout/activity_single_provider_0", R.layout.activity_single_provider);
      sKeys.put("layout/book_viewholder_parent_wide_0", R.layout.book_viewholder_parent_wide);
      sKeys.put("layout/category_row_0", R.layout.category_row);
      sKeys.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
      sKeys.put("layout/comment_fragment_0", R.layout.comment_fragment);
      sKeys.put("layout/contact_us_0", R.layout.contact_us);
      sKeys.put("layout/content_category_fragment_0", R.layout.content_category_fragment);
      sKeys.put("layout/content_comments_fragment_0", R.layout.content_comments_fragment);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/division_row_0", R.layout.division_row);
      sKeys.put("layout/edit_name_input_0", R.layout.edit_name_input);
      sKeys.put("layout/forget_fragment_0", R.layout.forget_fragment);
      sKeys.put("layout/fragment_technical_detail_0", R.layout.fragment_technical_detail);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/list_layout_0", R.layout.list_layout);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/login_fragment_otp_0", R.layout.login_fragment_otp);
      sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
      sKeys.put("layout/middle_fragment_0", R.layout.middle_fragment);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/properties_item_0", R.layout.properties_item);
      sKeys.put("layout/provider_item_0", R.layout.provider_item);
      sKeys.put("layout/provider_item_onmap_0", R.layout.provider_item_onmap);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/relative_row_0", R.layout.relative_row);
      sKeys.put("layout/reset_fragment_0", R.layout.reset_fragment);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/user_login_fragment_0", R.layout.user_login_fragment);
      sKeys.put("layout/verification_fragment_0", R.layout.verification_fragment);
      // verify_fragment and verification_fragment above are distinct keys; map lookups match the
      // whole string, so each needs its own entry.
      sKeys.put("layout/verify_fragment_0", R.layout.verify_fragment);
    }
  }
}
