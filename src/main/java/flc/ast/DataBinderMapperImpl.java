/*
 * Picks the binding class for a layout: getDataBinder compares the layout id with thirty-one known
 * R.layout ids, builds the matching Impl over the given view, and gives null for any other id. The
 * androidx.databinding mapper of the same name adds an instance of this class through addMapper,
 * so bindings for these layouts come from here.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

import flc.ast.databinding.*;

/** Layout id to binding, as a data-binding build generates it for this module. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each Impl constructor walks view to collect its views by id and casts them to fixed types.
     * So view must be the root inflated from the layout whose id is passed, or those casts fail.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each call builds a new binding object; nothing is cached between calls.
        switch (layoutId) {
            case R.layout.activity_add_gallery: return new ActivityAddGalleryBindingImpl(component, view);
            case R.layout.activity_add_local: return new ActivityAddLocalBindingImpl(component, view);
            case R.layout.activity_add_record: return new ActivityAddRecordBindingImpl(component, view);
            case R.layout.activity_add_record_detail: return new ActivityAddRecordDetailBindingImpl(component, view);
            case R.layout.activity_ck_camera: return new ActivityCkCameraBindingImpl(component, view);
            case R.layout.activity_dir_detail: return new ActivityDirDetailBindingImpl(component, view);
            case R.layout.activity_cut: return new ActivityCutBindingImpl(component, view);
            case R.layout.activity_filter: return new ActivityFilterBindingImpl(component, view);
            case R.layout.activity_img_joint: return new ActivityImgJointBindingImpl(component, view);
            case R.layout.activity_move_to: return new ActivityMoveToBindingImpl(component, view);
            case R.layout.activity_paster: return new ActivityPasterBindingImpl(component, view);
            // Activity, fragment and included layouts go through the same switch; only the id
            // picks the class.
            case R.layout.activity_pmu_photo_movie_fc: return new ActivityPmuPhotoMovieFcBindingImpl(component, view);
            case R.layout.fragment_pmu_photo_movie_fc: return new FragmentPmuPhotoMovieFcBindingImpl(component, view);
            case R.layout.layout_pmu_movie_bottom: return new LayoutPmuMovieBottomBindingImpl(component, view);
            case R.layout.activity_set: return new ActivitySetBindingImpl(component, view);
            case R.layout.activity_update_gallery_info: return new ActivityUpdateGalleryInfoBindingImpl(component, view);
            case R.layout.activity_create_dir_detail: return new ActivityCreateDirDetailBindingImpl(component, view);
            case R.layout.activity_home: return new ActivityHomeBindingImpl(component, view);
            case R.layout.fragment_1: return new Fragment1BindingImpl(component, view);
            case R.layout.fragment_2: return new Fragment2BindingImpl(component, view);
            case R.layout.fragment_3: return new Fragment3BindingImpl(component, view);
            case R.layout.fragment_4: return new Fragment4BindingImpl(component, view);
            case R.layout.activity_gllery_select: return new ActivityGllerySelectBindingImpl(component, view);
            case R.layout.fragment_ve_merge_operation_fc: return new FragmentVeMergeOperationFcBindingImpl(component, view);
            case R.layout.activity_image_detail: return new ActivityImageDetailBindingImpl(component, view);
            case R.layout.activity_video_play: return new ActivityVideoPlayBindingImpl(component, view);
            case R.layout.activity_ve_video_edit_fc: return new ActivityVeVideoEditFcBindingImpl(component, view);
            case R.layout.activity_video_bg: return new ActivityVideoBgBindingImpl(component, view);
            case R.layout.activity_video_stick: return new ActivityVideoStickBindingImpl(component, view);
            case R.layout.fragment_ve_video_play_fc: return new FragmentVeVideoPlayFcBindingImpl(component, view);
            // A layout added to the module gets a binding from here only once a case for its id is
            // added above default.
            case R.layout.include_ve_title: return new IncludeVeTitleBindingImpl(component, view);
            // Null means this mapper does not know the id, so a merged mapper can ask its other
            // mappers instead.
            default: return null;
        }
    }
}
