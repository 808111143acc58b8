/*
 * Draws a lecture screen: g reads the lecture, the state holders and the pager's page index, then
 * emits a column holding a header row (subtitle, time range, status badge), a tab row, and the
 * body of the selected page. The isFullTabs flag picks one of two three-tab layouts. The page
 * index is matched against that same title order: index 0 and 1 name the first two titles, and any
 * other index draws the third. State is read through getValue while drawing. Click and seek
 * callbacks are cached in the composer's remembered slots and rebuilt only when their dialog
 * holder or player changes.
 */
package unnamed;

import android.content.Context;

import com.jalteno.app.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Holds every input as a final field set once by the constructor; g reads them on each pass and
 * never reassigns them.
 */
public final class TranscriptScreen implements i31 {
    /**
     * May be null; g then returns before emitting anything.
     */
    public final LectureInfo $lecture;
    /**
     * True gives transcript, analysis and respondent tabs; false gives summary, transcript and
     * audio tabs, each set with its own page bodies.
     */
    public final boolean $isFullTabs;
    public final r21 $onPlay;
    public final r21 $onPause;
    /**
     * Handed to the player controls and sections, and bound into the seek callbacks, which are
     * rebuilt when composer.changedInstance reports a different player object.
     */
    public final AudioPlayer $player;
    /**
     * Passed into TranscriptActions and, on the short tab set, wrapped in the remembered
     * ClickHandler for segment clicks.
     */
    public final dg2 $segmentPicker;
    public final Context $context;
    /**
     * Its g() value is the selected page index, used by the tab row and read again to choose the
     * page body.
     */
    public final rt2 $pagerState;
    /**
     * These holders are read with getValue while drawing, so each pass draws their values at that
     * moment. The constructor takes them as dg2, which the assignments require to be assignable to
     * dv3.
     */
    public final dv3 $entries;
    public final dv3 $segments;
    public final dv3 $speakers;
    public final dv3 $wordSelection;
    public final dv3 $query;
    public final dv3 $title;
    public final dv3 $highlights;
    public final dv3 $metadata;
    /**
     * Read on most pages; its isBusy flag also marks the transcript page busy.
     */
    public final dg2 $audioInfo;
    public final NoteRepository $repository;
    public final ItemCallback $onSave;
    public final ItemCallback $onShare;
    public final dg2 $highlightPicker;
    public final ItemCallback $onExport;
    public final ItemCallback $onRename;
    public final dv3 $analysis;
    public final dv3 $respondent;
    public final dv3 $summary;
    public final t21 $onRespondentChange;
    /**
     * These four dialog holders are wrapped in remembered toggle callbacks for RespondentView.
     */
    public final dg2 $editDialog;
    public final dg2 $pickDialog;
    public final dg2 $removeDialog;
    public final dg2 $shareDialog;
    public final dv3 $respondentAnswers;

    /**
     * Stores every argument as given, with no null checks; the null-lecture case is handled in g
     * instead.
     */
    public TranscriptScreen(LectureInfo lecture, boolean isFullTabs, r21 onPlay, r21 onPause, AudioPlayer player, dg2 segmentPicker, Context context, rt2 pagerState, dg2 entries, dg2 segments, dg2 speakers, dg2 wordSelection, dg2 query, dg2 title,
            dg2 highlights, dg2 metadata, dg2 audioInfo, NoteRepository repository, ItemCallback onSave, ItemCallback onShare, dg2 highlightPicker, ItemCallback onExport, ItemCallback onRename, dg2 analysis, dg2 respondent, dg2 summary, t21 onRespondentChange,
            dg2 editDialog, dg2 pickDialog, dg2 removeDialog, dg2 shareDialog, dg2 respondentAnswers) {
        this.$lecture = lecture;
        this.$isFullTabs = isFullTabs;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.$player = player;
        this.$segmentPicker = segmentPicker;
        this.$context = context;
        this.$pagerState = pagerState;
        this.$entries = entries;
        this.$segments = segments;
        this.$speakers = speakers;
        this.$wordSelection = wordSelection;
        this.$query = query;
        this.$title = title;
        this.$highlights = highlights;
        this.$metadata = metadata;
        this.$audioInfo = audioInfo;
        this.$repository = repository;
        this.$onSave = onSave;
        this.$onShare = onShare;
        this.$highlightPicker = highlightPicker;
        this.$onExport = onExport;
        this.$onRename = onRename;
        this.$analysis = analysis;
        this.$respondent = respondent;
        this.$summary = summary;
        this.$onRespondentChange = onRespondentChange;
        this.$editDialog = editDialog;
        this.$pickDialog = pickDialog;
        this.$removeDialog = removeDialog;
        this.$shareDialog = shareDialog;
        this.$respondentAnswers = respondentAnswers;
    }

    /**
     * Called with the padding, the composer and the flags; returns Unit.INSTANCE on every path,
     * whether it draws, skips or meets a null lecture.
     */
    @Override
    public final Object g(Object o, Object o2, Object o3) {
        tr2 padding = (tr2) o;
        Composer composer = (Composer) o2;
        int flags = (Integer) o3;
        Integer transcriptTab = R.string.tab_transcript;
        // When the incoming flags carry neither bit of mask 6, the composer's change check on
        // padding adds 4 or 2, so the skip decision below takes the padding into account.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // When shouldExecute returns false, nothing is emitted and the body is passed over with
        // skipToGroupEnd at the end.
        boolean shouldRender = composer.shouldExecute(flags & 1, (flags & 0x13) != 18);
        Object unit = Unit.INSTANCE;
        if (shouldRender) {
            LectureInfo lecture = this.$lecture;
            // Returning here leaves nothing unbalanced, since no node or group has been opened in
            // this call yet.
            if (lecture == null) {
                return unit;
            }
            LectureStatus status = lecture.status;
            String subtitle = lecture.subtitle;
            jw0 fillMaxSize = qp3.c;
            // The outer column takes the caller's padding; the same start and top values are
            // reused for each scrollable page column below.
            sc2 columnModifier = py.R(fillMaxSize, padding);
            fn start = h3.w;
            gf top = lf.c;
            oz columnPolicy = mz.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            wv2 locals = composer.currentLocalMap();
            sc2 materialized = t72.M(composer, columnModifier);
            // Every node in this body is opened the same way. It starts with startReusableNode,
            // then calls createNode with the same constructor when the composer is inserting, or
            // useNode otherwise. It then sets the measure policy, locals, hash and modifier in
            // that order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            r61 constructor = bt1.X;
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            w10 setMeasurePolicy = h3.N;
            r01.H(setMeasurePolicy, composer, columnPolicy);
            w10 setLocals = h3.M;
            r01.H(setLocals, composer, locals);
            Integer hash = hashCode;
            w10 setHash = h3.O;
            r01.H(setHash, composer, hash);
            r01.E(composer);
            w10 setModifier = h3.L;
            r01.H(setModifier, composer, materialized);
            pc2 companion = pc2.b;
            sc2 rowModifier = py.U(companion, 20.0F, 0.0F, 2);
            gn centerVertically = h3.u;
            pe3 rowPolicy = oe3.a(lf.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            wv2 rowLocals = composer.currentLocalMap();
            sc2 rowMaterialized = t72.M(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            r01.H(setMeasurePolicy, composer, rowPolicy);
            r01.H(setLocals, composer, rowLocals);
            cq2.q(rowHash, composer, setHash, composer);
            r01.H(setModifier, composer, rowMaterialized);
            StringBuilder builder = new StringBuilder();
            // A subtitle is used only when it is non-null and lw3.u0 returns false for it; it is
            // then followed by a spaced middle dot. For example, subtitle "Week 3" gives "Week 3 ·
            // " before the formatted range. Without a subtitle the header is the range alone.
            if (subtitle != null && !lw3.u0(subtitle)) {
                builder.append(subtitle);
                builder.append(" \u00b7 ");
            }
            long startTime = lecture.startTime;
            long endTime = lecture.endTime;
            Context context = this.$context;
            // formatRange turns the lecture's start and end times into text using the stored
            // context.
            String header = builder.append(TimeFormatKt.formatRange(context, startTime, endTime)).toString();
            vn0 localTypography = pc4.a;
            // Style and colour are taken from the composer's current typography and colour values,
            // so the header follows what the enclosing screen provides.
            o64 headerStyle = ((nc4) composer.consume(localTypography)).l;
            vn0 localColors = fz.a;
            long headerColor = ((dz) composer.consume(localColors)).s;
            s54.b(header, new qt1(1.0F, true), headerColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, headerStyle, composer, 0, 24960, 110584);
            // The badge gets the lecture status and progress and sits after the header in the same
            // row.
            StatusBadgeKt.StatusBadge(status, lecture.progress, null, composer, 0);
            // endGroup(true) closes the row node, so the spacer and tab row that follow land in
            // the column.
            composer.endGroup(true);
            m11.e(composer, qp3.c(companion, 12.0F));
            boolean isFullTabs = this.$isFullTabs;
            List tabs;
            // Title order fixes page meaning: on the full set index 0 is transcript, 1 is
            // analysis, and any other index is respondent.
            if (isFullTabs) {
                Integer[] titles = new Integer[3];
                Integer analysisTab = R.string.tab_analysis;
                Integer respondentTab = R.string.tab_respondent;
                titles[0] = transcriptTab;
                titles[1] = analysisTab;
                titles[2] = respondentTab;
                tabs = py.N(titles);
            }
            else {
                // Short set: index 0 is summary, 1 is transcript, and any other index is audio,
                // matching the page bodies drawn below.
                tabs = py.N(new Integer[]{R.string.tab_summary, transcriptTab, R.string.tab_audio});
            }
            rt2 pagerState = this.$pagerState;
            // The tab row gets the current page from pagerState.g() and builds its tabs from the
            // tabs list inside ListContent. The page body below reads g() again, so tabs and
            // content follow the same index.
            x51.c(pagerState.g(), null, ((dz) composer.consume(localColors)).n, ((gu0) composer.consume(yy.c)).a, so.W(809738791, new PagerContent(pagerState, (byte) 6), composer), TabSingletons.divider,
                    so.W(1767582397, new ListContent(tabs, pagerState, (byte) 22), composer), composer, 1794048);
            // Status is compared against done to decide whether an empty-state message is shown.
            LectureStatus done = LectureStatus.DONE;
            r21 onPlay = this.$onPlay;
            r21 onPause = this.$onPause;
            AudioPlayer player = this.$player;
            dg2 segmentPicker = this.$segmentPicker;
            dv3 segments = this.$segments;
            dv3 speakers = this.$speakers;
            dv3 wordSelection = this.$wordSelection;
            dg2 audioInfo = this.$audioInfo;
            dv3 summary = this.$summary;
            // A remembered slot that still equals empty has nothing cached yet; each remember
            // block below compares against it.
            n94 empty = w20.a;
            // Each composer.W group opened below is closed by exactly one composer.endGroup(false) on
            // every path, including the branches that draw nothing. This keeps the group structure
            // the same from one pass to the next.
            if (isFullTabs) {
                composer.startReplaceGroup(2066005271);
                // Page 0 draws the transcript, 1 the analysis page, and any other value the
                // respondent page.
                int page = pagerState.g();
                if (page != 0) {
                    dv3 analysis = this.$analysis;
                    dv3 respondent = this.$respondent;
                    if (page != 1) {
                        composer.startReplaceGroup(-210337251);
                        sc2 scrollModifier = py.S(li.N(fillMaxSize, li.M(composer), true), 20.0F);
                        oz scrollPolicy = mz.a(top, start, composer, 0);
                        int scrollHash = Long.hashCode(composer.compoundKeyHash);
                        wv2 scrollLocals = composer.currentLocalMap();
                        sc2 scrollMaterialized = t72.M(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        r01.H(setMeasurePolicy, composer, scrollPolicy);
                        r01.H(setLocals, composer, scrollLocals);
                        cq2.q(scrollHash, composer, setHash, composer);
                        r01.H(setModifier, composer, scrollMaterialized);
                        // hasAnalysis passes only whether an analysis exists, not its content.
                        RespondentModel respondentValue = (RespondentModel) respondent.getValue();
                        List answers = (List) this.$respondentAnswers.getValue();
                        boolean hasAnalysis = analysis.getValue() != null;
                        dg2 editDialog = this.$editDialog;
                        boolean editChanged = composer.changed(editDialog);
                        // The four remembered callbacks take consecutive slots in this fixed
                        // order; reordering them or making one conditional would hand a cached
                        // callback to the wrong dialog holder on the next pass.
                        Object onEdit = composer.rememberedValue();
                        // A new toggle is built only when the composer reports the dialog holder
                        // changed or the slot is still empty; otherwise the cached instance is
                        // reused, so RespondentView keeps the same callback across passes.
                        if (editChanged || onEdit == empty) {
                            onEdit = new StateToggle(editDialog, (byte) 27);
                            composer.updateRememberedValue(onEdit);
                        }
                        r21 editAction = (r21) onEdit;
                        dg2 pickDialog = this.$pickDialog;
                        boolean pickChanged = composer.changed(pickDialog);
                        Object onPick = composer.rememberedValue();
                        if (pickChanged || onPick == empty) {
                            onPick = new StateToggle(pickDialog, (byte) 28);
                            composer.updateRememberedValue(onPick);
                        }
                        r21 pickAction = (r21) onPick;
                        dg2 removeDialog = this.$removeDialog;
                        boolean removeChanged = composer.changed(removeDialog);
                        Object onRemove = composer.rememberedValue();
                        if (removeChanged || onRemove == empty) {
                            onRemove = new StateToggle(removeDialog, (byte) 29);
                            composer.updateRememberedValue(onRemove);
                        }
                        r21 removeAction = (r21) onRemove;
                        dg2 shareDialog = this.$shareDialog;
                        boolean shareChanged = composer.changed(shareDialog);
                        Object onShare = composer.rememberedValue();
                        if (shareChanged || onShare == empty) {
                            onShare = new DialogToggle(shareDialog, (byte) 0);
                            composer.updateRememberedValue(onShare);
                        }
                        r21 shareAction = (r21) onShare;
                        // RespondentView receives the lecture, respondent, answers and analysis
                        // flag, plus the four cached callbacks and onRespondentChange directly.
                        RespondentViewKt.RespondentView(lecture, respondentValue, answers, hasAnalysis, this.$onRespondentChange, editAction, pickAction, removeAction, shareAction, composer, 64);
                        // endGroup(true) closes the scroll column node and endGroup(false) closes
                        // the branch's replace group; every scrollable page ends with this pair.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-210367576);
                        sc2 scrollModifier = py.S(li.N(fillMaxSize, li.M(composer), true), 20.0F);
                        oz scrollPolicy = mz.a(top, start, composer, 0);
                        int scrollHash = Long.hashCode(composer.compoundKeyHash);
                        wv2 scrollLocals = composer.currentLocalMap();
                        sc2 scrollMaterialized = t72.M(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        r01.H(setMeasurePolicy, composer, scrollPolicy);
                        r01.H(setLocals, composer, scrollLocals);
                        cq2.q(scrollHash, composer, setHash, composer);
                        r01.H(setModifier, composer, scrollMaterialized);
                        // Player controls come first on this page, above the analysis or summary
                        // body.
                        LectureViewsKt.PlayerControls((AudioInfo) audioInfo.getValue(), onPlay, onPause, player, composer, 4096);
                        AnalysisResult analysisValue = (AnalysisResult) analysis.getValue();
                        // Analysis takes precedence over the summary. The empty message appears
                        // only when both are missing and the status is done. For example, analysis
                        // null, summary null and status PROCESSING give an empty group and no
                        // text.
                        if (analysisValue != null) {
                            composer.startReplaceGroup(-1394391984);
                            RespondentModel respondentValue = (RespondentModel) respondent.getValue();
                            // A missing respondent gives a null name rather than an error.
                            String respondentName = respondentValue != null ? respondentValue.name : null;
                            boolean playerChanged = composer.changedInstance(player);
                            Object onSeek = composer.rememberedValue();
                            if (playerChanged || onSeek == empty) {
                                // The seek callback is bound to this player's seekAndPlay and
                                // rebuilt only when changedInstance sees a different player
                                // object.
                                onSeek = new CallableRef(1, player, AudioPlayer.class, "seekAndPlay", "seekAndPlay(J)V", 0, (byte) 8);
                                composer.updateRememberedValue(onSeek);
                            }
                            AnalysisViewKt.AnalysisView(analysisValue, respondentName, (t21) onSeek, composer, 0);
                            composer.endGroup(false);
                        }
                        else if (summary.getValue() == null) {
                            if (status == done) {
                                composer.startReplaceGroup(-1394044319);
                                String emptyText = h01.d0(R.string.analysis_empty, composer);
                                o64 emptyStyle = ((nc4) composer.consume(localTypography)).k;
                                long emptyColor = ((dz) composer.consume(localColors)).s;
                                s54.b(emptyText, null, emptyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                                composer.endGroup(false);
                            }
                            else {
                                composer.startReplaceGroup(-1393886033);
                                composer.endGroup(false);
                            }
                        }
                        else {
                            composer.startReplaceGroup(-1394239371);
                            Summary summaryValue = (Summary) summary.getValue();
                            String markdown = summaryValue.markdown;
                            boolean playerChanged = composer.changedInstance(player);
                            Object onSeek = composer.rememberedValue();
                            if (playerChanged || onSeek == empty) {
                                onSeek = new CallableRef(1, player, AudioPlayer.class, "seekAndPlay", "seekAndPlay(J)V", 0, (byte) 9);
                                composer.updateRememberedValue(onSeek);
                            }
                            MarkdownRenderer.renderMarkdown(markdown, null, (t21) onSeek, composer, 0);
                            composer.endGroup(false);
                        }
                        // AudioSection follows whichever body was drawn, including the blank case.
                        m11.e(composer, qp3.c(companion, 8.0F));
                        LectureViewsKt.AudioSection((AudioInfo) audioInfo.getValue(), (WordSelection) wordSelection.getValue(), composer, 0);
                        m11.e(composer, qp3.c(companion, 24.0F));
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.startReplaceGroup(-210449935);
                    // The transcript counts as busy when the audio info reports isBusy or the
                    // lecture is PROCESSING or RECORDING; status DONE with isBusy false gives
                    // false. audioInfo must hold a non-null value here, since isBusy is read from
                    // it directly.
                    li.e(new TranscriptState((List) this.$entries.getValue(), (List) segments.getValue(), (List) speakers.getValue(), (WordSelection) wordSelection.getValue(),
                            (String) this.$query.getValue(), (String) this.$title.getValue(), (List) this.$highlights.getValue(),
                            (Map) this.$metadata.getValue(), ((AudioInfo) audioInfo.getValue()).isBusy || status == LectureStatus.PROCESSING || status == LectureStatus.RECORDING),
                            new TranscriptActions(player, segmentPicker, context, this.$repository, this.$onSave, this.$onShare, this.$highlightPicker, this.$onExport, this.$onRename),
                            so.W(-2103164855, new ScrollContent(onPlay, onPause, player, audioInfo), composer),
                            composer, 384);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(2070180816);
                // Short tab set: page 0 draws the summary, 1 the transcript section, and any other
                // value the audio section.
                int page = pagerState.g();
                if (page != 0) {
                    if (page != 1) {
                        composer.startReplaceGroup(-210278599);
                        sc2 scrollModifier = py.S(li.N(fillMaxSize, li.M(composer), true), 20.0F);
                        oz scrollPolicy = mz.a(top, start, composer, 0);
                        int scrollHash = Long.hashCode(composer.compoundKeyHash);
                        wv2 scrollLocals = composer.currentLocalMap();
                        sc2 scrollMaterialized = t72.M(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        r01.H(setMeasurePolicy, composer, scrollPolicy);
                        r01.H(setLocals, composer, scrollLocals);
                        cq2.q(scrollHash, composer, setHash, composer);
                        r01.H(setModifier, composer, scrollMaterialized);
                        // The audio page shows only the audio section and a trailing spacer inside
                        // its own scroll column.
                        LectureViewsKt.AudioSection((AudioInfo) audioInfo.getValue(), (WordSelection) wordSelection.getValue(), composer, 0);
                        m11.e(composer, qp3.c(companion, 24.0F));
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    else {
                        // This page opens no node of its own, so it closes with endGroup(false)
                        // alone.
                        composer.startReplaceGroup(-210292259);
                        AudioInfo audioValue = (AudioInfo) audioInfo.getValue();
                        List segmentList = (List) segments.getValue();
                        List speakerList = (List) speakers.getValue();
                        WordSelection selection = (WordSelection) wordSelection.getValue();
                        boolean pickerChanged = composer.changed(segmentPicker);
                        Object onSegmentClick = composer.rememberedValue();
                        // Rebuilt only when segmentPicker changes or the slot is still empty.
                        if (pickerChanged || onSegmentClick == empty) {
                            onSegmentClick = new ClickHandler(segmentPicker, (byte) 8);
                            composer.updateRememberedValue(onSegmentClick);
                        }
                        LectureViewsKt.TranscriptSection(audioValue, segmentList, speakerList, selection, onPlay, onPause, player, (t21) onSegmentClick, composer, 2097152);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.startReplaceGroup(-210314265);
                    sc2 scrollModifier = py.S(li.N(fillMaxSize, li.M(composer), true), 20.0F);
                    oz scrollPolicy = mz.a(top, start, composer, 0);
                    int scrollHash = Long.hashCode(composer.compoundKeyHash);
                    wv2 scrollLocals = composer.currentLocalMap();
                    sc2 scrollMaterialized = t72.M(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    r01.H(setMeasurePolicy, composer, scrollPolicy);
                    r01.H(setLocals, composer, scrollLocals);
                    cq2.q(scrollHash, composer, setHash, composer);
                    r01.H(setModifier, composer, scrollMaterialized);
                    LectureViewsKt.PlayerControls((AudioInfo) audioInfo.getValue(), onPlay, onPause, player, composer, 4096);
                    // markdown stays null when there is no summary, so a missing summary and one
                    // whose markdown is null both fall through to the done check.
                    Summary summaryValue = (Summary) summary.getValue();
                    String markdown;
                    if (summaryValue != null) {
                        markdown = summaryValue.markdown;
                    }
                    else {
                        markdown = null;
                    }
                    if (markdown != null) {
                        composer.startReplaceGroup(541670917);
                        boolean playerChanged = composer.changedInstance(player);
                        Object onSeek = composer.rememberedValue();
                        if (playerChanged || onSeek == empty) {
                            onSeek = new CallableRef(1, player, AudioPlayer.class, "seekAndPlay", "seekAndPlay(J)V", 0, (byte) 10);
                            composer.updateRememberedValue(onSeek);
                        }
                        MarkdownRenderer.renderMarkdown(markdown, null, (t21) onSeek, composer, 0);
                        composer.endGroup(false);
                    }
                    else if (status == done) {
                        composer.startReplaceGroup(541850562);
                        String emptyText = h01.d0(R.string.summary_empty, composer);
                        o64 emptyStyle = ((nc4) composer.consume(localTypography)).k;
                        s54.b(emptyText, null, ((dz) composer.consume(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0,
                                131066);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(542007887);
                        composer.endGroup(false);
                    }
                    m11.e(composer, qp3.c(companion, 24.0F));
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Closes the outer column node opened at the start of the body.
            composer.endGroup(true);
            return unit;
        }
        // Skip path: the body's recorded content is passed over and Unit is returned.
        composer.skipToGroupEnd();
        return unit;
    }
}
