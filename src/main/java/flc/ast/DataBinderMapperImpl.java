/*
 * Builds the data-binding object for a layout once it has been inflated: each case finds that
 * layout's views by id and passes them to the binding's constructor. Every lookup goes through f,
 * whose result type is inferred from the constructor parameter, so a view of the wrong class fails
 * with ClassCastException, while an id missing from the layout gives null. An unknown layout id
 * returns null. Adding a layout means adding a case whose argument order matches that binding's
 * constructor.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * Turns a layout id into its binding, handing each Impl the views of the inflated layout in the
 * order of its constructor (ascending view id).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
        // Layouts are matched by their id constant, and each case returns at once, so none falls
        // through to the next.
        switch (layoutId) {
            // The four send-list screens for apps, audio, contacts and pictures or videos take the
            // same six views in the same order; a change to one of these layouts must be mirrored
            // in its case.
            case R.layout.activity_app:
                return new ActivityAppBindingImpl(c, v, f(v, R.id.event1Container), f(v, R.id.rvList),
                        f(v, R.id.emptyView), f(v, R.id.tvSelectAll), f(v, R.id.tvSend), f(v, R.id.tvTitle));
            case R.layout.activity_audio:
                return new ActivityAudioBindingImpl(c, v, f(v, R.id.event1Container), f(v, R.id.rvList),
                        f(v, R.id.emptyView), f(v, R.id.tvSelectAll), f(v, R.id.tvSend), f(v, R.id.tvTitle));
            case R.layout.activity_contact:
                return new ActivityContactBindingImpl(c, v, f(v, R.id.event1Container), f(v, R.id.rvList),
                        f(v, R.id.emptyView), f(v, R.id.tvSelectAll), f(v, R.id.tvSend), f(v, R.id.tvTitle));
            case R.layout.activity_pic_video:
                return new ActivityPicVideoBindingImpl(c, v, f(v, R.id.event1Container), f(v, R.id.rvList),
                        f(v, R.id.emptyView), f(v, R.id.tvSelectAll), f(v, R.id.tvSend), f(v, R.id.tvTitle));
            // The three manager screens share a choose and cancel bar and a bottom row. The app
            // manager also takes a record button and an output view, while the audio and
            // picture-video managers take delete and select-all views instead.
            case R.layout.activity_app_manager:
                return new ActivityAppManagerBindingImpl(c, v, f(v, R.id.tvChoose), f(v, R.id.ivChangRecord),
                        f(v, R.id.llBottom), f(v, R.id.event1Container), f(v, R.id.rvList),
                        f(v, R.id.ivTitleChooseLeft), f(v, R.id.tvCancel), f(v, R.id.emptyView), f(v, R.id.tvOutput));
            case R.layout.activity_audio_manager:
                return new ActivityAudioManagerBindingImpl(c, v, f(v, R.id.tvChoose), f(v, R.id.llBottom),
                        f(v, R.id.event1Container), f(v, R.id.rvList), f(v, R.id.ivTitleChooseLeft),
                        f(v, R.id.tvCancel), f(v, R.id.tvDelete), f(v, R.id.emptyView), f(v, R.id.tvSelectAll));
            case R.layout.activity_pic_video_manager:
                return new ActivityPicVideoManagerBindingImpl(c, v, f(v, R.id.tvChoose), f(v, R.id.llBottom),
                        f(v, R.id.event1Container), f(v, R.id.rvList), f(v, R.id.ivTitleChooseLeft),
                        f(v, R.id.tvCancel), f(v, R.id.tvDelete), f(v, R.id.emptyView), f(v, R.id.tvSelectAll));
            // These record-style screens take no ad container. The transfer record screen also
            // takes rvTab, and the output record screen takes tvOpen in place of select-all.
            case R.layout.activity_change_record:
                return new ActivityChangeRecordBindingImpl(c, v, f(v, R.id.tvChoose), f(v, R.id.llBottom),
                        f(v, R.id.rvList), f(v, R.id.ivTitleChooseLeft), f(v, R.id.tvCancel), f(v, R.id.tvDelete),
                        f(v, R.id.emptyView), f(v, R.id.tvSelectAll));
            case R.layout.activity_doc_print:
                return new ActivityDocPrintBindingImpl(c, v, f(v, R.id.tvChoose), f(v, R.id.llBottom),
                        f(v, R.id.rvList), f(v, R.id.ivTitleChooseLeft), f(v, R.id.tvCancel), f(v, R.id.tvDelete),
                        f(v, R.id.emptyView), f(v, R.id.tvSelectAll));
            case R.layout.activity_file_transfer_record:
                return new ActivityFileTransferRecordBindingImpl(c, v, f(v, R.id.tvChoose), f(v, R.id.llBottom),
                        f(v, R.id.rvList), f(v, R.id.rvTab), f(v, R.id.ivTitleChooseLeft), f(v, R.id.tvCancel),
                        f(v, R.id.tvDelete), f(v, R.id.emptyView), f(v, R.id.tvSelectAll));
            case R.layout.activity_out_put_record:
                return new ActivityOutPutRecordBindingImpl(c, v, f(v, R.id.tvChoose), f(v, R.id.llBottom),
                        f(v, R.id.rvList), f(v, R.id.ivTitleChooseLeft), f(v, R.id.tvCancel), f(v, R.id.tvDelete),
                        f(v, R.id.tvOpen), f(v, R.id.emptyView));
            // This binding gets no views here, only the int argument 0.
            case R.layout.activity_file_scan_qr:
                return new ActivityFileScanQrBindingImpl(c, v, 0);
            // The show-QR screen takes the QR image, the back button and the name, size and cell
            // text views.
            case R.layout.activity_file_send_show_qr:
                return new ActivityFileSendShowQrBindingImpl(c, v, f(v, R.id.ivQr), f(v, R.id.ivTitleChooseLeft),
                        f(v, R.id.tvName), f(v, R.id.tvSize), f(v, R.id.tvCellText));
            // The video-format screen is the only activity given both ad containers, plus the
            // video player.
            case R.layout.activity_video_format:
                return new ActivityVideoFormatBindingImpl(c, v, f(v, R.id.event1Container),
                        f(v, R.id.event5Container), f(v, R.id.ivTitleChooseLeft), f(v, R.id.tvCodeRate),
                        f(v, R.id.tvFormat), f(v, R.id.tvFrameRate), f(v, R.id.tvName), f(v, R.id.tvResolution),
                        f(v, R.id.tvConvert), f(v, R.id.videoPlayer));
            // Dialog bindings: the progress dialogs get a seek bar and text views, the format
            // dialog gets its list and title, the rename dialog gets its edit text, two images and
            // the suffix view, and the transfer dialog gets one view each for apps, audio,
            // contacts, images and video.
            case R.layout.dialog_format_ing_style:
                return new DialogFormatIngStyleBindingImpl(c, v, f(v, R.id.seekBar), f(v, R.id.tvProgress),
                        f(v, R.id.tvDesc), f(v, R.id.tvTitle));
            case R.layout.dialog_format_style:
                return new DialogFormatStyleBindingImpl(c, v, f(v, R.id.rvList), f(v, R.id.tvTitle));
            case R.layout.dialog_input_name_style1:
                return new DialogInputNameStyle1BindingImpl(c, v, f(v, R.id.editText), f(v, R.id.firstImage),
                        f(v, R.id.secondImage), f(v, R.id.tvSuffix));
            case R.layout.dialog_progress_style:
                return new DialogProgressStyleBindingImpl(c, v, f(v, R.id.seekBar), f(v, R.id.tvTitle));
            case R.layout.dialog_transfer_style:
                return new DialogTransferStyleBindingImpl(c, v, f(v, R.id.tvApp), f(v, R.id.tvAudio),
                        f(v, R.id.tvContacts), f(v, R.id.tvImage), f(v, R.id.tvVideo));
            // The fragment layouts pass their top bar and both ad containers as well as their own
            // buttons.
            case R.layout.fragment_format:
                return new FragmentFormatBindingImpl(c, v, f(v, R.id.ivChangRecord), f(v, R.id.ivSelectVideoFormat),
                        f(v, R.id.topBar), f(v, R.id.event1Container), f(v, R.id.event5Container));
            case R.layout.fragment_manager:
                return new FragmentManagerBindingImpl(c, v, f(v, R.id.ivApk), f(v, R.id.ivAudio), f(v, R.id.ivPhoto),
                        f(v, R.id.ivStorage), f(v, R.id.ivVideo), f(v, R.id.topBar), f(v, R.id.event1Container),
                        f(v, R.id.event5Container), f(v, R.id.tvDesc), f(v, R.id.tvStorageInfo));
            // These two item layouts bind the root view itself, so v is passed twice.
            case R.layout.item_contacts:
                return new ItemContactsListBindingImpl(c, v, v);
            case R.layout.item_contacts_1:
                return new ItemContactsListChildBindingImpl(c, v, v);
            // List row layouts: each gets the cover, overlay, selection and text views its row
            // shows.
            case R.layout.item_img_and_video:
                return new ItemImgAndVideoBindingImpl(c, v, f(v, R.id.ivGroupSel), f(v, R.id.rvImgAndVideo),
                        f(v, R.id.tvMonth));
            case R.layout.item_rv_album_style:
                return new ItemRvAlbumStyleBindingImpl(c, v, f(v, R.id.ivCover), f(v, R.id.ivOverlay),
                        f(v, R.id.llBottom), f(v, R.id.tvCellText));
            case R.layout.item_rv_img_style:
                return new ItemRvImgStyleBindingImpl(c, v, f(v, R.id.ivCover), f(v, R.id.ivOverlay),
                        f(v, R.id.llBottom), f(v, R.id.tvLabel));
            // The app row and the child app row share six views with the same ids; the two audio
            // rows share four.
            case R.layout.item_rv_app_style:
                return new ItemRvAppStyleBindingImpl(c, v, f(v, R.id.appIcon), f(v, R.id.isClickImage),
                        f(v, R.id.tel_text), f(v, R.id.name_text), f(v, R.id.tvSize), f(v, R.id.indexName));
            case R.layout.item_rv_child_app_style:
                return new ItemRvChildAppStyleBindingImpl(c, v, f(v, R.id.appIcon), f(v, R.id.isClickImage),
                        f(v, R.id.tel_text), f(v, R.id.name_text), f(v, R.id.tvSize), f(v, R.id.indexName));
            case R.layout.item_rv_child_audio_style:
                return new ItemRvChildAudioStyleBindingImpl(c, v, f(v, R.id.isClickImage), f(v, R.id.tel_text),
                        f(v, R.id.name_text), f(v, R.id.indexName));
            case R.layout.item_rv_choose_audio_style:
                return new ItemRvChooseAudioStyleBindingImpl(c, v, f(v, R.id.isClickImage), f(v, R.id.tel_text),
                        f(v, R.id.name_text), f(v, R.id.indexName));
            case R.layout.item_rv_doc_style:
                return new ItemRvDocStyleBindingImpl(c, v, f(v, R.id.ivCover), f(v, R.id.ivDocSel), f(v, R.id.tvName),
                        f(v, R.id.tvSize), f(v, R.id.indexName));
            // The format record row is the only one that also takes vDivider.
            case R.layout.item_rv_format_record_style:
                return new ItemRvFormatRecordStyleBindingImpl(c, v, f(v, R.id.ivRecordSel), f(v, R.id.ivCover),
                        f(v, R.id.ivOverlay), f(v, R.id.tvSize), f(v, R.id.tvTitle), f(v, R.id.vDivider));
            case R.layout.item_rv_format_style1:
                return new ItemRvFormatStyle1BindingImpl(c, v, f(v, R.id.tvName));
            case R.layout.item_rv_record_style:
                return new ItemRvRecordStyleBindingImpl(c, v, f(v, R.id.rvList), f(v, R.id.tvRecordTime),
                        f(v, R.id.tvDesc));
            case R.layout.item_rv_tab_style:
                return new ItemRvTabStyleBindingImpl(c, v, f(v, R.id.tvTitle));
            // These two cases build the binding classes directly rather than an Impl subclass.
            case R.layout.activity_home:
                return new ActivityHomeBinding(c, v, f(v, R.id.fragmentContainer), f(v, R.id.tabTransfer),
                        f(v, R.id.tabFormat), f(v, R.id.tabManager));
            case R.layout.fragment_transfer:
                return new FragmentTransferBinding(c, v, f(v, R.id.tvTransferSend), f(v, R.id.tvTransferReceive),
                        f(v, R.id.tvTransferRecord));
            // Any layout id not listed gets null, so a new layout without a case has no binding.
            default:
                return null;
        }
    }

    /**
     * Generic wrapper over findViewById; the cast to T happens where the result is used, so a
     * mismatch shows up at the constructor call.
     */
    private static <T extends View> T f(View root, int id) {
        return root.findViewById(id);
    }
}
