/*
 * Renders a small markdown dialect as Compose UI. renderMarkdown parses the text into blocks with
 * MarkdownParser and remembers the parse in the composer until the markdown changes. It then lays
 * the blocks out inside one container node: headings, paragraphs, bullet items, numbered items and
 * horizontal rules, each with its own spacing. The inline text of every block goes through
 * toAnnotatedString, which applies the bold, code, italic and bracketed timestamp styles that
 * markdownPattern finds. The second renderMarkdown overload adapts a t21 callback into a
 * DatabaseAction and delegates to the first.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import unnamed.text.IntRange;
import unnamed.text.MatchGroupCollection;
import unnamed.text.MatchResult;
import unnamed.text.Regex;

public abstract class MarkdownRenderer {
    /**
     * Group 2 is the inside of **bold** and group 4 the inside of `code`. Group 5 is the inside of
     * *italic* not touching word characters or other asterisks, and group 6 the inside of _italic_
     * not touching word characters. Group 8 is a timestamp such as 12:34 or 1:02:03 inside
     * brackets. Groups 1, 3 and 7 wrap whole forms.
     */
    public static final Regex markdownPattern = new Regex("(\\*\\*(.+?)\\*\\*)|(`([^`]+)`)|(?<![\\w*])\\*([^*\\n]+?)\\*(?![\\w*])|(?<![\\w])_([^_\\n]+?)_(?![\\w])|(\\[(\\d{1,2}:\\d{2}(?::\\d{2})?)])");

    public static final void renderMarkdown(String markdown, Modifier modifier, DatabaseAction linkAction, Composer composer, int changed) {
        markdown.getClass();
        composer.startGroup(-682279632);
        // Builds the change mask. composer.changed(markdown) adds 4 when the markdown changed and
        // 2 when it did not, 48 is ORed in unconditionally, and changedInstance(linkAction) adds
        // 256 or 128.
        int dirty = changed | (composer.changed(markdown) ? 4 : 2) | 48 | (composer.changedInstance(linkAction) ? 256 : 128);
        Modifier resultModifier;
        // When shouldRun declines, skipGroup keeps the earlier output and the caller's modifier is
        // handed to the restart block.
        if (composer.shouldRun(dirty & 1, (dirty & 147) != 146)) {
            // Parse again only when the markdown changed or nothing is remembered yet
            boolean markdownChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (markdownChanged || remembered == EmptySlot.INSTANCE) {
                remembered = MarkdownParser.parse(markdown);
                composer.updateRememberedValue(remembered);
            }
            List blocks = (List) remembered;
            // The content color supplies both the timestamp color used by toAnnotatedString and
            // the color of every heading below level 1.
            ContentColor contentColor = (ContentColor) composer.read(LocalsKt.LocalContentColor);
            TextStyle textStyle = ((MaterialTheme) composer.read(LocalsMaterial.LocalTypography)).typography;
            MeasurePolicy measurePolicy = RowMeasureKt.measurePolicy(Arrangements.horizontalArrangement, ComposeDefaults.MeasureVerticalAlignment, composer, 0);
            int footerHash = Long.hashCode(composer.compositeKey);
            CompositionScope localScope = composer.localScope();
            Modifier materialize = BaseTimer.materialize(composer, PaddingModifiers.DEFAULT);
            CompositionDefaults.defaultKey.getClass();
            // Emits the container node. A fresh node is created while the composer is inserting
            // and the existing one is reused otherwise. Then the measure policy, composition
            // locals, key hash and modifier are set on it, in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.setValue(ComposeDefaults.SetMeasurePolicy, composer, measurePolicy);
            ComposerHelpersKt.setValue(ComposeDefaults.SetCompositionLocalMap, composer, localScope);
            StringConcat.updateCompositeKeyHash(footerHash, composer, ComposeDefaults.SetCompositeKeyHash, composer);
            ComposerHelpersKt.setValue(ComposeDefaults.SetModifier, composer, materialize);
            composer.startBranch(-1890915061);
            Iterator it = blocks.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index turns negative only by int overflow. The helper call is followed by throw
                // null, so the loop never continues past it.
                if (index < 0) {
                    IdUtil.throwIndexOverflow();
                    throw null;
                }
                MarkdownBlock markdownBlock = (MarkdownBlock) next;
                if (markdownBlock instanceof Heading) {
                    composer.startBranch(-1503752265);
                    // A spacer precedes every heading except one at index 0. Levels 1 and 2 get
                    // 20, deeper levels get 12; for example, a level-3 heading at index 2 gets a
                    // 12 spacer.
                    if (index > 0) {
                        composer.startBranch(644229046);
                        SpacerKt.spacer(composer, PaddingModifiers.height(Spacing.DEFAULT, ((Heading) markdownBlock).level <= 2 ? 20.0f : 12.0f));
                    } else {
                        composer.startBranch(-1503675509);
                    }
                    composer.endGroup(false);
                    Heading heading = (Heading) markdownBlock;
                    int level = heading.level;
                    AnnotatedString headingText = toAnnotatedString(heading.text, contentColor.textColor, linkAction);
                    TextStyle headingStyle;
                    // Level 1 maps to heading1 and level 2 to heading2. Every other level,
                    // including 0 or levels above 3, falls through to heading3.
                    if (level != 1) {
                        if (level != 2) {
                            composer.startBranch(644242849);
                            headingStyle = AppUtils.currentTextStyles(composer).heading3;
                            composer.endGroup(false);
                        } else {
                            composer.startBranch(644240514);
                            headingStyle = AppUtils.currentTextStyles(composer).heading2;
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startBranch(644238212);
                        headingStyle = AppUtils.currentTextStyles(composer).heading1;
                        composer.endGroup(false);
                    }
                    long headingColor;
                    // Only level 1 is drawn in the theme's primary color; other levels use the
                    // content color.
                    if (level == 1) {
                        composer.startBranch(644246624);
                        headingColor = AppUtils.currentLocalColors(composer).primary;
                        composer.endGroup(false);
                    } else {
                        composer.startBranch(644247231);
                        composer.endGroup(false);
                        headingColor = contentColor.color;
                    }
                    TextKt.drawText(headingText, IdUtil.padding(Spacing.DEFAULT, 0.0f, 0.0f, 0.0f, 8.0f, 7), headingColor, 0L, 0L, 0L, 0, false, 0, 0, null, null, headingStyle, composer, 48, 262136);
                    composer.endGroup(false);
                } else if (markdownBlock instanceof Paragraph) {
                    composer.startBranch(-1503009474);
                    // Paragraphs use the typography text style and a padding value of 10, where
                    // headings pass 8.
                    TextKt.drawText(toAnnotatedString(((Paragraph) markdownBlock).text, contentColor.textColor, linkAction), IdUtil.padding(Spacing.DEFAULT, 0.0f, 0.0f, 0.0f, 10.0f, 7), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer, 48, 262140);
                    composer.endGroup(false);
                } else if (markdownBlock instanceof ListItem) {
                    composer.startBranch(644260334);
                    ListItem listItem = (ListItem) markdownBlock;
                    // Bullet rows are indented by indent * 16, so indent 2 shifts the row by 32.
                    // The bullet glyph sits in a cell 20 wide, followed by the item text.
                    Modifier padding = IdUtil.padding(Spacing.DEFAULT, listItem.indent * 16, 0.0f, 0.0f, 6.0f, 6);
                    Measured rowPolicy = RowKt.rowPolicy(Arrangements.rowArrangement, ComposeDefaults.RowVerticalAlignment, composer, 0);
                    int footerHash2 = Long.hashCode(composer.compositeKey);
                    CompositionScope localScope2 = composer.localScope();
                    Modifier materialize2 = BaseTimer.materialize(composer, padding);
                    CompositionDefaults.defaultKey.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodes.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.setValue(ComposeDefaults.SetMeasurePolicy, composer, rowPolicy);
                    ComposerHelpersKt.setValue(ComposeDefaults.SetCompositionLocalMap, composer, localScope2);
                    StringConcat.updateCompositeKeyHash(footerHash2, composer, ComposeDefaults.SetCompositeKeyHash, composer);
                    ComposerHelpersKt.setValue(ComposeDefaults.SetModifier, composer, materialize2);
                    TextKt.drawPlainText("•", PaddingModifiers.width(Spacing.DEFAULT, 20.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131068);
                    TextKt.drawText(toAnnotatedString(listItem.text, contentColor.textColor, linkAction), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 262142);
                    // endGroup(true) closes the row node and endGroup(false) closes the branch
                    // group; both are needed to keep the composer's group stack balanced.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else if (markdownBlock instanceof NumberedItem) {
                    composer.startBranch(644270525);
                    // Numbered rows get no indent. The number is drawn with a trailing period in a
                    // cell 28 wide, so item 3 shows as "3.".
                    Modifier padding2 = IdUtil.padding(Spacing.DEFAULT, 0.0f, 0.0f, 0.0f, 6.0f, 7);
                    Measured rowPolicy2 = RowKt.rowPolicy(Arrangements.rowArrangement, ComposeDefaults.RowVerticalAlignment, composer, 0);
                    int footerHash3 = Long.hashCode(composer.compositeKey);
                    CompositionScope localScope3 = composer.localScope();
                    Modifier materialize3 = BaseTimer.materialize(composer, padding2);
                    CompositionDefaults.defaultKey.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodes.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.setValue(ComposeDefaults.SetMeasurePolicy, composer, rowPolicy2);
                    ComposerHelpersKt.setValue(ComposeDefaults.SetCompositionLocalMap, composer, localScope3);
                    StringConcat.updateCompositeKeyHash(footerHash3, composer, ComposeDefaults.SetCompositeKeyHash, composer);
                    ComposerHelpersKt.setValue(ComposeDefaults.SetModifier, composer, materialize3);
                    TextKt.drawPlainText(StringConcat.concatNumber(((NumberedItem) markdownBlock).number, "."), PaddingModifiers.width(Spacing.DEFAULT, 28.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131068);
                    TextKt.drawText(toAnnotatedString(((NumberedItem) markdownBlock).text, contentColor.textColor, linkAction), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 262142);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else if (Intrinsics.areEqual(markdownBlock, HorizontalRule.INSTANCE)) {
                    composer.startBranch(-1502159175);
                    BuildersKt.drawDivider(IdUtil.verticalSpace(Spacing.DEFAULT, 0.0f, 12.0f, 1), 0.0f, ((ColorScheme) composer.read(ColorsLocal.LocalColorScheme)).outline, composer, 6, 2);
                    composer.endGroup(false);
                } else {
                    // Unknown block type: the branch group is closed, the block is logged, and
                    // rendering stops.
                    composer.startBranch(644227909);
                    composer.endGroup(false);
                    Logger.logUnsupported();
                    break;
                }
                index = nextIndex;
            }
            // Closes the branch group opened before the loop, then the container node.
            composer.endGroup(false);
            composer.endGroup(true);
            // After a run, the restart block captures Spacing.DEFAULT rather than the caller's
            // modifier.
            resultModifier = Spacing.DEFAULT;
        } else {
            composer.skipGroup();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when no restart scope was recorded. Otherwise a RenderBlock
        // captures the inputs so the composable can run again with them.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderBlock(markdown, resultModifier, linkAction, changed, (byte) 12);
        }
    }

    /** renderMarkdown as the lecture screen calls it: its seek callback and composer under their other names. */
    public static final void renderMarkdown(String markdown, Modifier modifier, t21 linkAction, Composer composer, int changed) {
        // A null callback stays null, which makes toAnnotatedString render timestamps as plain
        // colored text.
        DatabaseAction action = linkAction == null ? null : new DatabaseAction() {
            @Override
            public Object invoke(Object value) {
                return linkAction.invoke(value);
            }
        };
        renderMarkdown(markdown, modifier, action, composer, changed);
    }

    /**
     * Walks the matches in order, copying the text between them unchanged and appending each
     * match's inner text under a pushed style, so the markup characters are dropped. For example,
     * "a **b** [1:05]" yields "a ", then "b" in bold, then " ", then "[1:05]" as either a link or
     * a colored span.
     */
    public static final AnnotatedString toAnnotatedString(String text, long timestampColor, DatabaseAction linkAction) {
        text.getClass();
        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
        Sequence findAll = Regex.findAll(markdownPattern, text);
        MatchIterator iterator = new MatchIterator(findAll);
        int lastEnd = 0;
        while (iterator.hasNext()) {
            MatchResult matchResult = (MatchResult) iterator.next();
            IntRange range = matchResult.range();
            MatchGroupCollection groups = matchResult.groups;
            // range.first is the match start and range.last its inclusive end. That is why lastEnd
            // is set to last + 1 after each match.
            annotatedBuilder.append(text.substring(lastEnd, range.first));
            if (groups.get(2) != null) {
                int pushStyle = annotatedBuilder.pushStyle(new SpanStyle(0L, 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                // Popping in finally keeps the style stack balanced even if append throws.
                try {
                    annotatedBuilder.append((String) ((List) matchResult.groupValues()).get(2));
                } finally {
                    annotatedBuilder.pop(pushStyle);
                }
            } else if (groups.get(4) != null) {
                int pushStyle2 = annotatedBuilder.pushStyle(new SpanStyle(0L, 0L, null, null, null, FontFamily.MONOSPACE, null, 0L, null, null, null, 0L, null, null, 65503));
                try {
                    annotatedBuilder.append((String) ((List) matchResult.groupValues()).get(4));
                } finally {
                    annotatedBuilder.pop(pushStyle2);
                }
            } else if (groups.get(5) != null) {
                // Both italic forms, asterisk and underscore, push the same FontStyle(1) span.
                int pushStyle3 = annotatedBuilder.pushStyle(new SpanStyle(0L, 0L, null, new FontStyle(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                try {
                    annotatedBuilder.append((String) ((List) matchResult.groupValues()).get(5));
                } finally {
                    annotatedBuilder.pop(pushStyle3);
                }
            } else if (groups.get(6) != null) {
                int pushStyle4 = annotatedBuilder.pushStyle(new SpanStyle(0L, 0L, null, new FontStyle(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                try {
                    annotatedBuilder.append((String) ((List) matchResult.groupValues()).get(6));
                } finally {
                    annotatedBuilder.pop(pushStyle4);
                }
            } else if (groups.get(8) != null) {
                String timestamp = (String) ((List) matchResult.groupValues()).get(8);
                Long timeValue = TimeUtils.parseTime(timestamp);
                String label = StringConcat.concat("[", timestamp, "]");
                // Timestamps that TimeUtils.parseTime rejects, or that arrive without a link
                // action, keep their brackets but only get the timestamp color.
                if (timeValue == null || linkAction == null) {
                    int pushStyle5 = annotatedBuilder.pushStyle(new SpanStyle(timestampColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        annotatedBuilder.append(label);
                    } finally {
                        annotatedBuilder.pop(pushStyle5);
                    }
                } else {
                    // The link is tagged "t" followed by the parsed value. Clicking it runs
                    // LinkClickHandler with the action and that value.
                    LinkAnnotation link = new LinkAnnotation("t" + timeValue, new TextLinkStyles(new SpanStyle(timestampColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, null, null), new LinkClickHandler(linkAction, timeValue, (byte) 3));
                    // The link range opens at the current text length and is recorded on both the
                    // style stack and the annotation list. size is its position on the stack, and
                    // popping it after the label closes the range, so the link covers exactly the
                    // bracketed label.
                    int length = annotatedBuilder.text.length();
                    MutableRange mutableRange = new MutableRange(link, length, 0, 12);
                    annotatedBuilder.styleStack.add(mutableRange);
                    annotatedBuilder.annotations.add(mutableRange);
                    int size = annotatedBuilder.styleStack.size() - 1;
                    try {
                        annotatedBuilder.append(label);
                    } finally {
                        annotatedBuilder.pop(size);
                    }
                }
            }
            lastEnd = matchResult.range().last + 1;
        }
        // Appends the tail after the last match, or the whole text when nothing matched, before
        // building.
        String substring = text.substring(lastEnd);
        annotatedBuilder.append(substring);
        return annotatedBuilder.build();
    }
}
