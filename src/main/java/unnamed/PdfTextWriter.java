/*
 * Writes wrapped text onto 595 by 842 point (A4) PDF pages with 48-point margins, tracking the
 * page, canvas and vertical position across calls. drawText wraps text with StaticLayout and draws
 * the lines that fit below yPosition. The rest continues on pages opened by newPage. newPage
 * finishes only the previous page, so the last started page is left open for the caller to finish.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class PdfTextWriter {
    public final PdfDocument document;
    public Canvas canvas;
    public int pageNumber;
    public PdfDocument.Page currentPage;
    public float yPosition;

    public PdfTextWriter(PdfDocument document) {
        this.document = document;
    }

    public static void drawTextWithDefaults(PdfTextWriter writer, CharSequence text, TextPaint paint,
                                            float spacingAfter, int flags) {
        // Flag bit 8 replaces spacingAfter with 6 points; indent is always 0 and no prefix is
        // drawn.
        float spacing = (flags & 8) != 0 ? 6f : spacingAfter;
        writer.drawText(text, paint, 0, spacing, null);
    }

    public final void drawText(CharSequence text, TextPaint paint, int indentPt, float spacingAfterPt, String prefix) {
        text.getClass();
        // The first call opens page 1 lazily.
        if (currentPage == null) newPage();
        int pageWidth = 595;
        int pageHeight = 842;
        int sideMargin = 48;
        // The usable width shrinks by the indent: an indent of 20 gives 595 - 48 - 20 - 48 = 479
        // points.
        int maxWidth = pageWidth - sideMargin - indentPt - sideMargin;
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        int lineCount = staticLayout.getLineCount();
        int index = 0;
        while (index < lineCount) {
            float availableHeight = (pageHeight - 48) - yPosition;
            int startLine = index;
            int endLine = index;
            // Extends the block while the height from the top of startLine to the bottom of
            // endLine still fits above the 48-point bottom margin.
            while (endLine < staticLayout.getLineCount()) {
                int lineHeight = staticLayout.getLineBottom(endLine) - staticLayout.getLineTop(index);
                if (lineHeight > availableHeight) break;
                endLine++;
            }
            // If no line fits below existing content, the loop moves to a new page and retries; at
            // the top of a page it takes one line anyway, so the loop always advances.
            if (endLine == startLine) {
                if (yPosition > 48) {
                    newPage();
                    continue;
                }
                endLine = startLine + 1;
            }
            int blockHeight = staticLayout.getLineBottom(endLine - 1) - staticLayout.getLineTop(startLine);
            float destCanvasY = yPosition;
            int destLeft = 48 + indentPt;
            Canvas canvasRef = canvas;
            canvasRef.getClass();
            int saveCount = canvasRef.save();
            try {
                // Clipping to the block's band keeps lines outside startLine..endLine from being
                // drawn, and the translate puts startLine's top at yPosition.
                canvasRef.clipRect(0f, destCanvasY, (float) pageWidth, destCanvasY + blockHeight);
                canvasRef.translate(destLeft, yPosition - staticLayout.getLineTop(startLine));
                staticLayout.draw(canvasRef);
            } finally {
                canvasRef.restoreToCount(saveCount);
            }
            // The prefix is drawn only next to the first chunk, at x = indent + 34, with its
            // baseline one text size below the block's top.
            if (prefix != null && startLine == 0) {
                float topOffset = yPosition;
                int prefixX = indentPt + 34;
                float baseline = topOffset + paint.getTextSize();
                canvasRef.drawText(prefix, prefixX, baseline, paint);
            }
            yPosition += blockHeight;
            // Lines that did not fit continue at the top of a fresh page.
            if (endLine < staticLayout.getLineCount()) newPage();
            index = endLine;
        }
        // The trailing spacing is added even when it runs past the bottom margin; the next
        // drawText then starts a new page via the no-fit check.
        yPosition += spacingAfterPt;
    }

    public final void newPage() {
        // Only the previous page is finished here; the new page stays open until the next call.
        if (currentPage != null) document.finishPage(currentPage);
        pageNumber++;
        int pw = 595;
        int ph = 842;
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(pw, ph, pageNumber).create());
        canvas = page.getCanvas();
        currentPage = page;
        yPosition = 48;
    }
}
