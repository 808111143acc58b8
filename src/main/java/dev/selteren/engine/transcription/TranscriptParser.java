/*
 * Turns a JSON transcript reply into a Transcript, and merges timed cues into text segments.
 * parseTranscript removes a code fence and cuts the body down to a brace span. It decodes that
 * body with the shared json instance, runs every speaker id through normalizeSpeaker and keeps one
 * speaker per id. It then builds segments that carry start times forward from the previous
 * segment's end. groupCues walks cues in order and fills a buffer that flushBuffer turns into one
 * Segment and then replaces. flushBuffer must run once more after the loop, or the last open group
 * is lost.
 */
package dev.selteren.engine.transcription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.KSerializer;

import unnamed.Cue;
import unnamed.Formats;
import unnamed.LambdaFunction;
import unnamed.Segment;
import unnamed.Speaker;
import unnamed.TimeCodeFormat;
import unnamed.TimeCodes;
import unnamed.Transcript;
import unnamed.lw3;
import unnamed.o72;
import unnamed.oy;
import unnamed.py;
import unnamed.q72;
import unnamed.r01;
import unnamed.sw3;
import unnamed.v11;
import unnamed.xp1;

public abstract class TranscriptParser {
   /**
    * Built once when the class loads and shared by every parseTranscript call.
    */
   public static final xp1 json = v11.b(new LambdaFunction((byte) 15));

   @SuppressWarnings("unchecked")
   public static ArrayList<Segment> groupCues(List cues) {
      ArrayList groups = new ArrayList();
      Ref.ObjectRef buffer = new Ref.ObjectRef();
      buffer.element = new ArrayList();
      int size = cues.size();
      int index = 0;

      while (index < size) {
         Cue cue = (Cue) cues.get(index);
         index++;
         if (!lw3.u0(cue.text)) {
            Cue previous = (Cue) oy.H0((List) buffer.element);
            // A new group starts on a speaker change, a gap over 1.2 s, a span over 45 s or 80 cues.
            if (previous != null
                  && (!Intrinsics.areEqual(cue.speaker, previous.speaker)
                  || cue.start - previous.end > 1200L
                  || cue.end - ((Cue) oy.z0((List) buffer.element)).start > 45000L
                  || ((List) buffer.element).size() >= 80)) {
               // The flush happens before the add, so the cue that broke a rule becomes the first
               // member of the next group.
               flushBuffer(buffer, groups);
            }

            ((Collection) buffer.element).add(cue);
         }
      }

      // Emits whatever the loop left in the buffer. If no cue was kept, the buffer is empty,
      // nothing is added and the result is an empty list.
      flushBuffer(buffer, groups);
      return groups;
   }

   /**
    * Does nothing when the buffer is empty. Otherwise it joins the buffered cues with single
    * spaces through oy.F0 and removes whitespace before punctuation, so "hi , there ." becomes
    * "hi, there.". Finally it always resets the buffer.
    */
   public static final void flushBuffer(Ref.ObjectRef buffer, ArrayList groups) {
      if (!((List) buffer.element).isEmpty()) {
         String text = oy.F0((Iterable) buffer.element, " ", null, null, new LambdaFunction((byte) 16), 30);
         // Removes whitespace in front of punctuation.
         Pattern pattern = Pattern.compile("\\s+([,.!?;:])");
         text = pattern.matcher(text).replaceAll("$1");
         text = lw3.O0(text).toString();
         // A group whose joined text ends up empty produces no Segment, but the buffer is still
         // reset below.
         if (text.length() > 0) {
            // The start and the speaker come from the cue picked by oy.z0, and the end comes from
            // the cue picked by oy.G0.
            groups.add(new Segment(((Cue) oy.z0((List) buffer.element)).start, ((Cue) oy.G0((List) buffer.element)).end, ((Cue) oy.z0((List) buffer.element)).speaker, text));
         }

         // The new list is stored through the Ref, which is how groupCues sees an empty buffer
         // after a flush.
         buffer.element = new ArrayList();
      }
   }

   /**
    * A null input is treated as "", and an input left empty after lw3.O0 gives null. Flags 66 are
    * CASE_INSENSITIVE plus UNICODE_CASE, so "speaker 2", "SPK_2" and "s-2" all match and go to
    * Formats.format with "S" and 2. Any other value comes back upper-cased with Locale.ROOT, so
    * "host" gives "HOST".
    */
   public static String normalizeSpeaker(String raw) {
      q72 match = null;
      String trimmed;
      if (raw != null) {
         trimmed = lw3.O0(raw).toString();
      } else {
         trimmed = null;
      }

      if (trimmed == null) {
         trimmed = "";
      }

      if (trimmed.length() == 0) {
         return null;
      } else {
         Pattern pattern = Pattern.compile("^(?:s|speaker|spk)[\\s_-]*(\\d+)$", 66);
         Matcher matcher = pattern.matcher(trimmed);
         if (matcher.matches()) {
            match = new q72(matcher, trimmed);
         }

         if (match != null) {
            // Integer.parseInt throws NumberFormatException when the digit run does not fit in an
            // int, for example a twelve-digit id.
            return Formats.format("S", Integer.parseInt((String) ((o72) match.a()).get(1)));
         }

         return trimmed.toUpperCase(Locale.ROOT);
      }
   }

   /**
    * Nothing here catches exceptions, so a decoding failure in json.a reaches the caller. Missing
    * speakers, segments or languages lists are read as empty lists. A durationMs of zero or less
    * turns off the r01.k step.
    */
   public static Transcript parseTranscript(long durationMs, String response) {
      String body = lw3.O0(response).toString();
      int keywordIndex = 0;
      // Strips a surrounding Markdown code fence.
      if (sw3.j0(body, "```", false)) {
         body = lw3.K0(lw3.A0(lw3.A0(lw3.A0(body, "```json"), "```JSON"), "```"), "```");
      }

      // If open is negative, or close does not come after open, the body is decoded as it stands.
      int open = lw3.r0(body, '{', 0, 6);
      int close = lw3.w0(body, '}', 0, 6);
      if (open >= 0 && close > open) {
         body = body.substring(open, close + 1);
      }

      KSerializer serializer = TranscriptParsers$GeminiTranscript.Companion.serializer();
      TranscriptParsers$GeminiTranscript transcript = (TranscriptParsers$GeminiTranscript) json.a(body, serializer);
      Iterable speakerEntries = transcript.speakers;
      List empty = EmptyList.INSTANCE;
      Iterable speakerSource = speakerEntries == null ? empty : speakerEntries;

      ArrayList speakers = new ArrayList();
      Iterator iterator = speakerSource.iterator();

      // An entry whose id normalizes to null is dropped. Its description is kept as the name only
      // when it is non-empty after lw3.O0; otherwise the name is null.
      while (iterator.hasNext()) {
         TranscriptParsers$GeminiSpeaker entry = (TranscriptParsers$GeminiSpeaker) iterator.next();
         String id = normalizeSpeaker(entry.id);
         Speaker speaker = null;
         if (id != null) {
            String name = null;
            String rawName = entry.description;
            if (rawName != null) {
               String trimmedName = lw3.O0(rawName).toString();
               if (trimmedName != null && trimmedName.length() > 0) {
                  name = trimmedName;
               }
            }

            speaker = new Speaker(id, name);
         }

         if (speaker != null) {
            speakers.add(speaker);
         }
      }

      // The first Speaker for each id wins, in list order, and later entries with that id are
      // dropped even if their names differ. For example, ids S1, S2, S1 give two speakers.
      HashSet seenIds = new HashSet();
      ArrayList uniqueSpeakers = new ArrayList();
      int speakerCount = speakers.size();
      int speakerIndex = 0;

      while (speakerIndex < speakerCount) {
         Object speaker = speakers.get(speakerIndex);
         speakerIndex++;
         if (seenIds.add(((Speaker) speaker).id)) {
            uniqueSpeakers.add(speaker);
         }
      }

      ArrayList segments = new ArrayList();
      List segmentEntries = transcript.segments;
      // start carries across loop passes. A segment with no start that can be parsed begins where
      // the previous kept segment ended, and the first such segment begins at 0.
      long start = 0L;

      for (Iterator segmentIterator = (segmentEntries == null ? empty : segmentEntries).iterator(); segmentIterator.hasNext();) {
         TranscriptParsers$GeminiSegment entry = (TranscriptParsers$GeminiSegment) segmentIterator.next();
         String rawText = entry.text;
         String text;
         if (rawText != null) {
            text = lw3.O0(rawText).toString();
         } else {
            text = null;
         }

         if (text == null) {
            text = "";
         }

         // A segment with no text is skipped before its times are read, so it does not move start
         // forward.
         if (text.length() == 0) {
            continue;
         }

         TimeCodeFormat format = TimeCodes.FORMAT;
         Long parsedStart = TimeCodes.toTimeMillis(entry.start);
         if (parsedStart != null) {
            start = parsedStart;
         }

         Long parsedEnd = TimeCodes.toTimeMillis(entry.end);
         // Without an end time a segment lasts ten seconds.
         long end = parsedEnd != null ? parsedEnd.longValue() : 10000L + start;
         // When durationMs is positive, both times are passed through r01.k with 0 and durationMs
         // after the default end is applied.
         if (durationMs > 0L) {
            start = r01.k(start, 0L, durationMs);
            end = r01.k(end, 0L, durationMs);
         }

         // A segment may be zero-length but never runs backwards. For example, start 8000 and end
         // 5000 give end 8000.
         if (end < start) {
            end = start;
         }

         segments.add(new Segment(start, end, normalizeSpeaker(entry.speaker), text));
         // This end becomes the default start of the next segment.
         start = end;
      }

      // Keywords come from the languages field. When that field is missing, the empty list from
      // above is reused.
      List keywordEntries = transcript.languages;
      if (keywordEntries != null) {
         empty = keywordEntries;
      }

      // Each entry goes through lw3.O0 and is lower-cased with Locale.ROOT. Entries left empty are
      // then dropped, and the rest pass through oy.v0.
      ArrayList normalizedKeywords = new ArrayList(py.s(empty, 10));
      Iterator keywordIterator = empty.iterator();

      while (keywordIterator.hasNext()) {
         String keyword = lw3.O0((String) keywordIterator.next()).toString().toLowerCase(Locale.ROOT);
         normalizedKeywords.add(keyword);
      }

      ArrayList nonEmptyKeywords = new ArrayList();
      int keywordCount = normalizedKeywords.size();

      while (keywordIndex < keywordCount) {
         Object keyword = normalizedKeywords.get(keywordIndex);
         keywordIndex++;
         if (((String) keyword).length() > 0) {
            nonEmptyKeywords.add(keyword);
         }
      }

      List keywords = oy.v0(nonEmptyKeywords);
      return new Transcript(segments, uniqueSpeakers, keywords);
   }
}
