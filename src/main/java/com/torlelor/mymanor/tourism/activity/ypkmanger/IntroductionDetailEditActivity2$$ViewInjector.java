/*
 * Looks up each view of the rich-text editing screen in a source, assigns it to the matching field
 * of an IntroductionDetailEditActivity2, and routes clicks on the toolbar buttons, the completion
 * text and the help image to the activity's single onViewClicked. ButterKnife.inject on the
 * activity drives inject with a finder for that source, and a later reset clears the same fields
 * again. Fields are written directly, so they must be reachable from this package. Every lookup is
 * required, so a layout lacking any of these ids fails at inject time instead of leaving a null
 * field.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Sets up the view fields and click routing of IntroductionDetailEditActivity2. Fields and ids
 * here mirror the @InjectView annotations on the activity fields, and the clickable ids mirror the
 * @OnClick list on onViewClicked. Adding, removing or renaming a view means changing the activity
 * annotations and this class together.
 */
public class IntroductionDetailEditActivity2$$ViewInjector<T extends IntroductionDetailEditActivity2> implements ButterKnife.Injector<T> {

    /**
     * Runs once per inflated layout, after setContentView, because the finder searches views
     * already present in source. Views are handled in declaration order, so if a lookup throws
     * partway, the fields assigned before it keep their views and the rest stay unassigned.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, so the listener can be attached to the raw view
        // after the cast has stored it in the field.
        View view;
        // findRequiredView throws when the id is absent, and the quoted text names the field in
        // that error. castView throws if the view is not of the field's declared type, for example
        // if the toolbar id sat on a plain View.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // The completion text is both a field and a click target: the activity makes it visible
        // and labels it in onCreate, and a click on it submits the editor content.
        view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // DebouncingOnClickListener drops a click that arrives before the main thread runs the
        // re-enable step posted by the previous debounced click. That flag is shared by every such
        // listener, so two buttons tapped in the same frame produce one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked view to the same method, so the activity
                // tells buttons apart by view.getId(). An id bound here but absent from that
                // switch would do nothing on click.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_undo, "field 'actionUndo' and method 'onViewClicked'");
        target.actionUndo = finder.castView(view, R.id.action_undo, "field 'actionUndo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_redo, "field 'actionRedo' and method 'onViewClicked'");
        target.actionRedo = finder.castView(view, R.id.action_redo, "field 'actionRedo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.gethibao_img_tu, "field 'gethibaoImgTu' and method 'onViewClicked'");
        target.gethibaoImgTu = finder.castView(view, R.id.gethibao_img_tu, "field 'gethibaoImgTu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_align_left, "field 'actionAlignLeft' and method 'onViewClicked'");
        target.actionAlignLeft = finder.castView(view, R.id.action_align_left, "field 'actionAlignLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_align_center, "field 'actionAlignCenter' and method 'onViewClicked'");
        target.actionAlignCenter = finder.castView(view, R.id.action_align_center, "field 'actionAlignCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_align_right, "field 'actionAlignRight' and method 'onViewClicked'");
        target.actionAlignRight = finder.castView(view, R.id.action_align_right, "field 'actionAlignRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_indent, "field 'actionIndent' and method 'onViewClicked'");
        target.actionIndent = finder.castView(view, R.id.action_indent, "field 'actionIndent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_outdent, "field 'actionOutdent' and method 'onViewClicked'");
        target.actionOutdent = finder.castView(view, R.id.action_outdent, "field 'actionOutdent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onViewClicked'");
        target.actionBold = finder.castView(view, R.id.action_bold, "field 'actionBold'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onViewClicked'");
        target.actionItalic = finder.castView(view, R.id.action_italic, "field 'actionItalic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethrough' and method 'onViewClicked'");
        target.actionStrikethrough = finder.castView(view, R.id.action_strikethrough, "field 'actionStrikethrough'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_underline, "field 'actionUnderline' and method 'onViewClicked'");
        target.actionUnderline = finder.castView(view, R.id.action_underline, "field 'actionUnderline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_heading1, "field 'actionHeading1' and method 'onViewClicked'");
        target.actionHeading1 = finder.castView(view, R.id.action_heading1, "field 'actionHeading1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_heading2, "field 'actionHeading2' and method 'onViewClicked'");
        target.actionHeading2 = finder.castView(view, R.id.action_heading2, "field 'actionHeading2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_heading3, "field 'actionHeading3' and method 'onViewClicked'");
        target.actionHeading3 = finder.castView(view, R.id.action_heading3, "field 'actionHeading3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_heading4, "field 'actionHeading4' and method 'onViewClicked'");
        target.actionHeading4 = finder.castView(view, R.id.action_heading4, "field 'actionHeading4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_heading5, "field 'actionHeading5' and method 'onViewClicked'");
        target.actionHeading5 = finder.castView(view, R.id.action_heading5, "field 'actionHeading5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.action_heading6, "field 'actionHeading6' and method 'onViewClicked'");
        target.actionHeading6 = finder.castView(view, R.id.action_heading6, "field 'actionHeading6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The editor gets no listener, and neither do the toolbar and title. None of them is in
        // the @OnClick list, so clicks on them never reach onViewClicked.
        view = finder.findRequiredView(source, R.id.editor, "field 'mEditor'");
        target.mEditor = finder.castView(view, R.id.editor, "field 'mEditor'");
        view = finder.findRequiredView(source, R.id.image_help, "field 'imageHelp' and method 'onViewClicked'");
        target.imageHelp = finder.castView(view, R.id.image_help, "field 'imageHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears exactly the fields that inject assigns, so the activity stops holding its views. Only
     * fields are cleared: the listeners set in inject stay attached to their views.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.actionUndo = null;
        target.actionRedo = null;
        target.gethibaoImgTu = null;
        target.actionAlignLeft = null;
        target.actionAlignCenter = null;
        target.actionAlignRight = null;
        target.actionIndent = null;
        target.actionOutdent = null;
        target.actionBold = null;
        target.actionItalic = null;
        target.actionStrikethrough = null;
        target.actionUnderline = null;
        target.actionHeading1 = null;
        target.actionHeading2 = null;
        target.actionHeading3 = null;
        target.actionHeading4 = null;
        target.actionHeading5 = null;
        target.actionHeading6 = null;
        target.mEditor = null;
        target.imageHelp = null;
    }
}
