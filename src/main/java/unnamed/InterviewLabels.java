/*
 * Bundles every piece of label text for an interview report in one value with final fields, with a
 * Russian and an English instance. Three maps hold per-key labels: profile by FieldKey, cells by
 * ProfileTrait and stages by StageKind; the other seventeen fields are single strings. equals,
 * hashCode and toString cover all twenty fields, so adding a label means updating the field list,
 * the constructor, both constants and all three methods together.
 */
package unnamed;

import java.util.Map;

public final class InterviewLabels {
    public static final DefaultOptions DEFAULT_OPTIONS = new DefaultOptions((byte) 1);
    /**
     * Arguments are positional and all but three are plain strings, so two swapped strings still
     * compile; keep them in the constructor's order. Each label's Russian text sits in the same
     * argument slot as its English counterpart below. The maps hold seven FieldKey, eight
     * ProfileTrait and seven StageKind entries.
     */
    public static final InterviewLabels RUSSIAN_LABELS = new InterviewLabels(
            "Кратко",
            "Респондент",
            CursorColumns.mapOf(
                    new ValuePair(FieldKey.NAME, "Имя"),
                    new ValuePair(FieldKey.AGE, "Возраст"),
                    new ValuePair(FieldKey.GENDER, "Пол"),
                    new ValuePair(FieldKey.CITY, "Город"),
                    new ValuePair(FieldKey.OCCUPATION, "Сфера деятельности"),
                    new ValuePair(FieldKey.POSITION, "Должность"),
                    new ValuePair(FieldKey.EXPERIENCE, "Опыт")
            ),
            "Карта эмпатии",
            CursorColumns.mapOf(
                    new ValuePair(ProfileTrait.CAN, "Умеет"),
                    new ValuePair(ProfileTrait.LOVES, "Любит"),
                    new ValuePair(ProfileTrait.DREAMS, "Мечтает о"),
                    new ValuePair(ProfileTrait.FEARS, "Боится"),
                    new ValuePair(ProfileTrait.CONFUSED, "Не понимает"),
                    new ValuePair(ProfileTrait.NO_TIME, "Не успевает"),
                    new ValuePair(ProfileTrait.CATEGORY, "Ваша категория"),
                    new ValuePair(ProfileTrait.CONFIDENT, "Уверен(а) в том, что")
            ),
            "Ключевые инсайты",
            "Задачи и потребности (JTBD)",
            "Боли",
            "Возражения и сомнения",
            "Цитаты",
            "Ответы по гайду",
            "Что спросить в следующий раз",
            "Как прошло интервью",
            CursorColumns.mapOf(
                    new ValuePair(StageKind.INTRO, "Интро себя"),
                    new ValuePair(StageKind.PROJECT, "Два слова о проекте"),
                    new ValuePair(StageKind.RAPPORT, "Завязать отношения"),
                    new ValuePair(StageKind.STORIES, "Истории"),
                    new ValuePair(StageKind.EMOTIONS, "Эмоции"),
                    new ValuePair(StageKind.QUESTIONS, "Вопросы"),
                    new ValuePair(StageKind.THANKS, "Благодарность и итоги")
            ),
            "не было",
            "Где можно лучше",
            "Советы",
            "нет данных",
            "Респондентов",
            "Возраст"
    );
    /**
     * Uses exactly the same keys in each map as RUSSIAN_LABELS, so a key found in one set is found
     * in the other; only the text differs, so the two instances are never equal.
     */
    public static final InterviewLabels ENGLISH_LABELS = new InterviewLabels(
            "Summary",
            "Respondent",
            CursorColumns.mapOf(
                    new ValuePair(FieldKey.NAME, "Name"),
                    new ValuePair(FieldKey.AGE, "Age"),
                    new ValuePair(FieldKey.GENDER, "Gender"),
                    new ValuePair(FieldKey.CITY, "City"),
                    new ValuePair(FieldKey.OCCUPATION, "Occupation"),
                    new ValuePair(FieldKey.POSITION, "Position"),
                    new ValuePair(FieldKey.EXPERIENCE, "Experience")
            ),
            "Empathy map",
            CursorColumns.mapOf(
                    new ValuePair(ProfileTrait.CAN, "Can do"),
                    new ValuePair(ProfileTrait.LOVES, "Loves"),
                    new ValuePair(ProfileTrait.DREAMS, "Dreams of"),
                    new ValuePair(ProfileTrait.FEARS, "Fears"),
                    new ValuePair(ProfileTrait.CONFUSED, "Doesn't understand"),
                    new ValuePair(ProfileTrait.NO_TIME, "Has no time for"),
                    new ValuePair(ProfileTrait.CATEGORY, "Your category"),
                    new ValuePair(ProfileTrait.CONFIDENT, "Is sure that")
            ),
            "Key insights",
            "Jobs and needs (JTBD)",
            "Pains",
            "Objections and doubts",
            "Quotes",
            "Answers by guide",
            "Ask next time",
            "How the interview went",
            CursorColumns.mapOf(
                    new ValuePair(StageKind.INTRO, "Self intro"),
                    new ValuePair(StageKind.PROJECT, "A word about the project"),
                    new ValuePair(StageKind.RAPPORT, "Build rapport"),
                    new ValuePair(StageKind.STORIES, "Stories"),
                    new ValuePair(StageKind.EMOTIONS, "Emotions"),
                    new ValuePair(StageKind.QUESTIONS, "Questions"),
                    new ValuePair(StageKind.THANKS, "Thanks and wrap-up")
            ),
            "missing",
            "Could be better",
            "Tips",
            "no data",
            "Respondents",
            "Age"
    );

    /**
     * summary and respondent are the first two constructor arguments, "Summary" and "Respondent"
     * in ENGLISH_LABELS.
     */
    public final String summary;
    public final String respondent;
    /**
     * Label per FieldKey, e.g. NAME maps to "Name" in ENGLISH_LABELS.
     */
    public final Map profile;
    public final String empathyMap;
    /**
     * Label per ProfileTrait, e.g. CAN maps to "Can do" in ENGLISH_LABELS.
     */
    public final Map cells;
    /**
     * Fields from insights through flow are single strings, e.g. insights is "Key insights" and
     * needs is "Jobs and needs (JTBD)" in ENGLISH_LABELS.
     */
    public final String insights;
    public final String needs;
    public final String pains;
    public final String objections;
    public final String quotes;
    public final String guide;
    public final String followUps;
    public final String flow;
    /**
     * Label per StageKind, e.g. THANKS maps to "Thanks and wrap-up" in ENGLISH_LABELS.
     */
    public final Map stages;
    /**
     * stageMissing is "missing" in ENGLISH_LABELS and is stored apart from the stages map, whose
     * keys are only StageKind values.
     */
    public final String stageMissing;
    public final String issues;
    public final String tips;
    /**
     * noData is "no data" in ENGLISH_LABELS; respondents and ages follow as "Respondents" and
     * "Age".
     */
    public final String noData;
    public final String respondents;
    public final String ages;

    /**
     * Stores each argument as given without checks; callers must pass non-null values, since
     * equals and hashCode call methods on every field.
     */
    public InterviewLabels(String summary, String respondent, Map profile, String empathyMap, Map cells, String insights, String needs, String pains, String objections, String quotes, String guide, String followUps, String flow, Map stages, String stageMissing, String issues, String tips, String noData, String respondents, String ages) {
        this.summary = summary;
        this.respondent = respondent;
        this.profile = profile;
        this.empathyMap = empathyMap;
        this.cells = cells;
        this.insights = insights;
        this.needs = needs;
        this.pains = pains;
        this.objections = objections;
        this.quotes = quotes;
        this.guide = guide;
        this.followUps = followUps;
        this.flow = flow;
        this.stages = stages;
        this.stageMissing = stageMissing;
        this.issues = issues;
        this.tips = tips;
        this.noData = noData;
        this.respondents = respondents;
        this.ages = ages;
    }

    @Override
    public final boolean equals(Object other) {
        // A same reference returns true at once; instanceof then rejects other types and null
        // without throwing.
        if (this == other) return true;
        if (!(other instanceof InterviewLabels)) return false;
        InterviewLabels that = (InterviewLabels) other;
        // Fields are compared in declaration order and the first difference returns false;
        // String.equals is case-sensitive, so labels differing only in letter case are unequal.
        if (!this.summary.equals(that.summary)) return false;
        if (!this.respondent.equals(that.respondent)) return false;
        // Map.equals compares entries, not insertion order, so maps built from the same pairs in
        // another order still match.
        if (!this.profile.equals(that.profile)) return false;
        if (!this.empathyMap.equals(that.empathyMap)) return false;
        if (!this.cells.equals(that.cells)) return false;
        if (!this.insights.equals(that.insights)) return false;
        if (!this.needs.equals(that.needs)) return false;
        if (!this.pains.equals(that.pains)) return false;
        if (!this.objections.equals(that.objections)) return false;
        if (!this.quotes.equals(that.quotes)) return false;
        if (!this.guide.equals(that.guide)) return false;
        if (!this.followUps.equals(that.followUps)) return false;
        if (!this.flow.equals(that.flow)) return false;
        if (!this.stages.equals(that.stages)) return false;
        if (!this.stageMissing.equals(that.stageMissing)) return false;
        if (!this.issues.equals(that.issues)) return false;
        if (!this.tips.equals(that.tips)) return false;
        if (!this.noData.equals(that.noData)) return false;
        if (!this.respondents.equals(that.respondents)) return false;
        return this.ages.equals(that.ages);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, over the
        // same twenty fields equals compares, so equal labels hash alike; int overflow simply
        // wraps.
        int result = this.summary.hashCode();
        result = result * 31 + this.respondent.hashCode();
        // Map.hashCode sums entry hashes, so it does not depend on entry order, matching the
        // order-free Map.equals above.
        result = result * 31 + this.profile.hashCode();
        result = result * 31 + this.empathyMap.hashCode();
        result = result * 31 + this.cells.hashCode();
        result = result * 31 + this.insights.hashCode();
        result = result * 31 + this.needs.hashCode();
        result = result * 31 + this.pains.hashCode();
        result = result * 31 + this.objections.hashCode();
        result = result * 31 + this.quotes.hashCode();
        result = result * 31 + this.guide.hashCode();
        result = result * 31 + this.followUps.hashCode();
        result = result * 31 + this.flow.hashCode();
        result = result * 31 + this.stages.hashCode();
        result = result * 31 + this.stageMissing.hashCode();
        result = result * 31 + this.issues.hashCode();
        result = result * 31 + this.tips.hashCode();
        result = result * 31 + this.noData.hashCode();
        result = result * 31 + this.respondents.hashCode();
        return result * 31 + this.ages.hashCode();
    }

    @Override
    public final String toString() {
        // StringConcat.start takes the first five pieces, then each field is appended in
        // declaration order, e.g. "InterviewLabels(summary=Summary, respondent=Respondent, ...)".
        return StringConcat.start("InterviewLabels(summary=", this.summary, ", respondent=", this.respondent, ", profile=")
                .append(this.profile).append(", empathyMap=").append(this.empathyMap).append(", cells=")
                .append(this.cells).append(", insights=").append(this.insights).append(", needs=")
                .append(this.needs).append(", pains=").append(this.pains).append(", objections=")
                .append(this.objections).append(", quotes=").append(this.quotes).append(", guide=")
                .append(this.guide).append(", followUps=").append(this.followUps).append(", flow=")
                .append(this.flow).append(", stages=").append(this.stages).append(", stageMissing=")
                .append(this.stageMissing).append(", issues=").append(this.issues).append(", tips=")
                .append(this.tips).append(", noData=").append(this.noData).append(", respondents=")
                .append(this.respondents).append(", ages=").append(this.ages).append(")").toString();
    }
}
