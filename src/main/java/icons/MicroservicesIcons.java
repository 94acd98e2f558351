/*
 * Loads SVG icons from resource paths under icons/gutter and icons/mq through the IntelliJ
 * IconManager and keeps them as static final fields in nested classes. Alongside them sit mutable
 * static values that are only stored and read back through paired setters and getters. Each nested
 * class runs its own static block on first use. That block calls the shared private load helper
 * for its icons and then sets its starting values. A few derived methods turn a stored number or
 * variant into a fixed code: a constant when the stored value is 0, and 0 otherwise. The icons and
 * the stored values never read each other.
 */
package icons;

import com.intellij.ui.IconManager;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as a static holder whose nested classes call the private load helper directly, which Java
 * allows because a nested class can reach its enclosing class's private static members.
 */
public final class MicroservicesIcons {
    /**
     * Shared array reached in this code through setState and getState. It starts as null and the
     * static block below leaves it null, so a caller must test for null before indexing it.
     */
    private static int[] state;

    static {
        // When this block runs, state still holds the default null that every static reference
        // starts with, so the test is false and no five-element array is made. state changes only
        // when a caller passes an array to setState, and this block never runs again.
        if (getState() != null) {
            setState(new int[5]);
        }
    }

    /**
     * Passes the path, this class's class loader, the cache key and the flags unchanged to the
     * application-wide IconManager, so the path is resolved through the loader that loaded this
     * class. It is called only from static blocks that assign final icon fields. An exception here
     * therefore stops that class's initialization: Java throws ExceptionInInitializerError at
     * first use and NoClassDefFoundError on each later use.
     */
    private static @NotNull Icon load(@NotNull String path, int cacheKey, int flags) {
        return IconManager.getInstance().loadRasterizedIcon(path, MicroservicesIcons.class.getClassLoader(), cacheKey, flags);
    }

    /**
     * Keeps the caller's array reference without copying it, so later writes through that
     * reference show up in getState. Passing null returns state to its starting null.
     */
    public static void setState(int[] value) {
        state = value;
    }

    /**
     * Hands out the stored reference itself, so a caller that writes into the returned array
     * changes what every other caller of getState sees.
     */
    public static int[] getState() {
        return state;
    }

    /**
     * Groups the gutter icon with one int variant. Java initializes this class, and so loads its
     * icon, on its first active use, independently of MQ and of the outer class's state.
     */
    public static final class Gutter {
        /**
         * A blank final field like this must be assigned exactly once in the static block below.
         * The annotation matches load's declared non-null result.
         */
        @NotNull
        public static final Icon MessageQueueReceiver;
        /**
         * Holds 0 once the static block has run. getVariantCode reads it only through getVariant,
         * so a change to how it is stored has to keep that getter in step.
         */
        private static int variant;

        static {
            // The path is looked up through the class loader, so moving or renaming the SVG among
            // the resources needs the same change in this string. Flags 2 and the cache key are
            // passed as given.
            MessageQueueReceiver = load("icons/gutter/messageQueueReceiver.svg", 250071916, 2);
            // Makes the starting variant 0 explicit, the same as the int default. That is why
            // getVariantCode yields 84 until setVariant stores another value.
            setVariant(0);
        }

        /**
         * Accepts any int with no range check. Only the value 0 changes what getVariantCode
         * returns, so storing 5 or -1 both lead to 0.
         */
        public static void setVariant(int value) {
            variant = value;
        }

        /**
         * Returns the current variant; getVariantCode goes through this method, not the field.
         */
        public static int getVariant() {
            return variant;
        }

        /**
         * Tests the variant for exactly 0. With the starting value 0 it returns 84; after
         * setVariant(2) or setVariant(-7) it returns 0, because any nonzero value falls through to
         * the last line.
         */
        public static int getVariantCode() {
            if (getVariant() == 0) {
                return 84;
            }
            return 0;
        }
    }

    /**
     * Holds four icons loaded from icons/mq plus many private static fields of six kinds (String,
     * String array, MQ array, int, int array, boolean), each with its own setter and getter. The
     * static block below loads the icons and gives the fields their starting values in one
     * interleaved sequence.
     */
    public static final class MQ {
        /**
         * Like the other three icon fields, this blank final must be assigned exactly once in the
         * static block, so dropping or repeating its load call there stops compilation.
         */
        @NotNull
        public static final Icon ActiveMQ;
        @NotNull
        public static final Icon AmazonSQS;
        @NotNull
        public static final Icon Kafka;
        @NotNull
        public static final Icon RabbitMQ;
        /**
         * Set true by the static block, so isFlag1 starts true and isFlag1Clear starts false.
         */
        private static boolean flag1;
        /**
         * Set to null by the static block, the same as its default, so getTexts1 returns null, not
         * an empty array, until setTexts1 stores one.
         */
        private static String[] texts1;
        /**
         * Arrays like this hold references to MQ itself. The static block gives this one two
         * slots, both null, because creating an array builds no MQ objects.
         */
        private static MQ[] entries1;
        /**
         * Starts at 58, a nonzero value, so number1Code returns 0 until setNumber1(0) is called.
         */
        private static int number1;
        /**
         * Stays null after the static block, so a caller must null-check getValues1 before reading
         * its length.
         */
        private static int[] values1;
        private static String[] texts2;
        /**
         * Receives a fixed literal in the static block. The string is only stored and returned
         * here, never parsed or compared.
         */
        private static String text1;
        private static String[] texts3;
        private static boolean flag2;
        /**
         * Starts as a two-element int array, which Java zero-fills, so getValues2 reads [0, 0].
         */
        private static int[] values2;
        private static String[] texts4;
        private static String text2;
        private static MQ[] entries2;
        private static int number2;
        /**
         * Starts false, which makes isFlag3Clear true at first.
         */
        private static boolean flag3;
        private static MQ[] entries3;
        private static String text3;
        private static String text4;
        private static MQ[] entries4;
        private static boolean flag4;
        private static int[] values3;
        private static int[] values4;
        private static int number3;
        private static String[] texts5;
        private static int[] values5;
        private static String[] texts6;
        private static boolean flag5;
        private static String[] texts7;
        private static boolean flag6;
        private static MQ[] entries5;
        private static MQ[] entries6;
        private static boolean flag7;
        private static boolean flag8;
        private static boolean flag9;
        private static int number4;
        private static int number5;
        private static String[] texts8;
        private static MQ[] entries7;
        private static String[] texts9;
        private static String[] texts10;
        private static String text5;
        private static boolean flag10;
        private static int[] values6;
        private static String[] texts11;
        private static int[] values7;
        private static boolean flag11;
        private static int[] values8;
        private static boolean flag12;
        private static String[] texts12;
        private static boolean flag13;
        private static String text6;
        private static String[] texts13;
        private static int[] values9;
        private static String text7;
        private static String text8;
        private static MQ[] entries8;
        private static boolean flag14;
        private static MQ[] entries9;
        private static MQ[] entries10;
        private static int[] values10;
        private static String[] texts14;
        private static String text9;
        private static String text10;
        private static String text11;
        private static String[] texts15;
        private static MQ[] entries11;
        private static int number6;
        private static MQ[] entries12;
        private static int number7;
        private static String text12;
        private static int[] values11;
        private static MQ[] entries13;
        private static MQ[] entries14;
        private static String[] texts16;
        private static boolean flag15;
        private static String text13;
        private static String text14;
        private static int[] values12;
        private static String[] texts17;
        private static String[] texts18;
        private static MQ[] entries15;
        private static int[] values13;
        private static String[] texts19;
        private static MQ[] entries16;
        private static int number8;
        private static String[] texts20;
        private static boolean flag16;
        private static boolean flag17;
        private static int[] values14;
        private static int number9;
        private static String text15;
        private static int[] values15;
        private static boolean flag18;
        private static int[] values16;
        private static boolean flag19;
        private static boolean flag20;
        private static int[] values17;
        private static int number10;
        private static boolean flag21;
        private static boolean flag22;
        private static String text16;
        private static String text17;
        private static int number11;
        private static boolean flag23;
        private static boolean flag24;
        private static MQ[] entries17;
        private static String[] texts21;
        private static int[] values18;
        private static String[] texts22;
        private static int[] values19;
        private static MQ[] entries18;
        private static boolean flag25;
        private static MQ[] entries19;
        private static MQ[] entries20;
        private static MQ[] entries21;
        private static int number12;
        private static String[] texts23;
        private static int[] values20;
        private static int number13;
        private static boolean flag26;
        private static int[] values21;
        private static int number14;
        private static int number15;
        private static int[] values22;
        private static String[] texts24;
        private static MQ[] entries22;
        private static boolean flag27;
        private static MQ[] entries23;
        private static String[] texts25;
        private static int number16;
        private static int number17;
        private static int number18;
        private static MQ[] entries24;
        private static MQ[] entries25;
        private static boolean flag28;
        private static int number19;
        private static int[] values23;
        private static String text18;
        private static String[] texts26;
        private static MQ[] entries26;
        private static int[] values24;
        private static String text19;
        private static String text20;
        private static int[] values25;
        private static boolean flag29;
        private static int number20;
        private static MQ[] entries27;
        private static int[] values26;
        private static int[] values27;
        private static boolean flag30;
        private static MQ[] entries28;
        private static int[] values28;
        private static MQ[] entries29;
        private static int[] values29;
        private static String text21;
        private static String[] texts27;
        private static String text22;
        private static boolean flag31;
        private static String text23;
        private static String text24;
        private static MQ[] entries30;
        private static int number21;
        private static String[] texts28;
        private static boolean flag32;
        private static String text25;
        private static int[] values30;
        private static MQ[] entries31;
        private static int number22;
        private static MQ[] entries32;
        private static boolean flag33;
        private static int[] values31;
        private static boolean flag34;
        private static String[] texts29;
        private static int[] values32;
        private static boolean flag35;
        private static String[] texts30;
        private static MQ[] entries33;
        private static boolean flag36;
        private static boolean flag37;
        private static String text26;
        private static String text27;
        private static String text28;
        private static int number23;
        private static boolean flag38;

        static {
            // Icon loads and field setters run in one interleaved sequence. If any load throws,
            // the block stops at that call, the setters after it never run, and MQ cannot be used
            // afterwards.
            ActiveMQ = load("icons/mq/activeMQ.svg", -1379569698, 0);
            // AmazonSQS and Kafka pass flags 2 while ActiveMQ and RabbitMQ pass 0. Each value goes
            // to IconManager as given, so each path must stay paired with its own cache key and
            // flags on the same call.
            AmazonSQS = load("icons/mq/amazonSQS.svg", 1567025188, 2);
            // A static array field already defaults to null, so this call and the other null, 0
            // and false settings below leave values as they were. They only make each starting
            // value explicit in one place.
            setTexts1(null);
            Kafka = load("icons/mq/kafka.svg", -383176341, 2);
            // RabbitMQ is the last icon assigned. Every step after it only stores a value, so no
            // later step loads a resource.
            RabbitMQ = load("icons/mq/rabbitMQ.svg", 704844665, 0);
            setFlag1(true);
            // Creates two null slots. Code reading getEntries1 gets an array of length 2 whose
            // elements each need a null check.
            setEntries1(new MQ[2]);
            // With 58 stored, number1Code's test for 0 fails, and it returns 0 rather than 114.
            setNumber1(58);
            setValues1(null);
            setTexts2(null);
            // Stores a fixed literal as is; nothing in this class interprets it.
            setText1("IxBNM");
            // Unlike texts1, which is null itself, texts3 is a real array: getTexts3().length is 2
            // and both elements are null.
            setTexts3(new String[2]);
            setFlag2(false);
            // A new int[2] is zero-filled, so getValues2 reads [0, 0].
            setValues2(new int[2]);
            setTexts4(null);
            setText2(null);
            setEntries2(new MQ[4]);
            // Storing 0 here makes number2Code return 54.
            setNumber2(0);
            setFlag3(false);
            setEntries3(new MQ[4]);
            setText3(null);
            setText4(null);
            setEntries4(new MQ[2]);
            // With flag4 true, isFlag4Clear starts false.
            setFlag4(true);
            setValues3(new int[1]);
            setValues4(null);
            // number3 is 0, so number3Code returns 79 from the start.
            setNumber3(0);
            setTexts5(null);
            setValues5(null);
            setTexts6(null);
            setFlag5(false);
            // Three null String slots; getTexts7().length is 3.
            setTexts7(new String[3]);
            setFlag6(false);
            setEntries5(null);
            setEntries6(null);
            setFlag7(true);
            setFlag8(true);
            setFlag9(true);
            // number4 and number5 both start at 0, so number4Code returns 100 and number5Code
            // returns 63.
            setNumber4(0);
            setNumber5(0);
            setTexts8(null);
            setEntries7(new MQ[2]);
            setTexts9(null);
            setTexts10(new String[1]);
            // Another fixed literal, stored and returned without change.
            setText5("mXYn4");
            setFlag10(true);
            setValues6(null);
            setTexts11(null);
            // Four zero-filled slots, so getValues7 reads [0, 0, 0, 0].
            setValues7(new int[4]);
            setFlag11(false);
            setValues8(null);
            setFlag12(false);
            // Five null String slots for texts12.
            setTexts12(new String[5]);
            setFlag13(false);
            setText6(null);
            setTexts13(new String[2]);
            setValues9(new int[4]);
            // Two fixed literals are stored here, for text7 and text8. Like the others, they are
            // only held and returned.
            setText7("DtbgHb");
            setText8("qBKb1");
            setEntries8(null);
            setFlag14(false);
            setEntries9(new MQ[2]);
            setEntries10(null);
            setValues10(null);
            setTexts14(null);
            setText9(null);
            setText10(null);
            setText11(null);
            setTexts15(new String[4]);
            setEntries11(null);
            setNumber6(0);
            // Five null MQ slots for entries12.
            setEntries12(new MQ[5]);
            // 91 is nonzero, so number7Code returns 0; its constant 14 appears only after
            // setNumber7(0).
            setNumber7(91);
            setText12(null);
            setValues11(null);
            setEntries13(null);
            setEntries14(null);
            setTexts16(new String[2]);
            setFlag15(true);
            setText13(null);
            setText14("eJD3u");
            setValues12(new int[1]);
            setTexts17(null);
            setTexts18(null);
            setEntries15(null);
            setValues13(null);
            setTexts19(new String[4]);
            setEntries16(null);
            // number8 is 0, so number8Code returns 60.
            setNumber8(0);
            setTexts20(null);
            setFlag16(true);
            setFlag17(true);
            // values14 gets five zero-filled slots.
            setValues14(new int[5]);
            // 31 is nonzero, so number9Code returns 0 instead of 37.
            setNumber9(31);
            setText15(null);
            setValues15(new int[2]);
            setFlag18(true);
            setValues16(null);
            setFlag19(true);
            setFlag20(false);
            setValues17(null);
            // 107 makes number10Code return 0, even though it shares the constant 114 with
            // number1Code.
            setNumber10(107);
            setFlag21(false);
            setFlag22(true);
            setText16(null);
            setText17("GGmOzc");
            // 9 is nonzero, so number11Code returns 0 instead of 70.
            setNumber11(9);
            setFlag23(true);
            setFlag24(false);
            setEntries17(new MQ[2]);
            setTexts21(new String[2]);
            setValues18(new int[5]);
            setTexts22(new String[4]);
            setValues19(new int[1]);
            // A single null slot, so getEntries18().length is 1.
            setEntries18(new MQ[1]);
            setFlag25(true);
            setEntries19(new MQ[5]);
            setEntries20(new MQ[4]);
            setEntries21(null);
            // 49 makes number12Code return 0. number18 later starts at 0 with the same constant
            // 118, so number18Code returns 118 while number12Code returns 0.
            setNumber12(49);
            setTexts23(null);
            setValues20(null);
            // number13 and, just below, number14 start at 0, giving number13Code 73 and
            // number14Code 24.
            setNumber13(0);
            setFlag26(false);
            setValues21(new int[3]);
            setNumber14(0);
            // 34 is nonzero, so number15Code returns 0 instead of 31.
            setNumber15(34);
            setValues22(null);
            setTexts24(null);
            setEntries22(null);
            setFlag27(true);
            setEntries23(new MQ[5]);
            setTexts25(null);
            // 6 makes number16Code return 0. number17 and number18, set to 0 next, give 44 and
            // 118.
            setNumber16(6);
            setNumber17(0);
            setNumber18(0);
            setEntries24(null);
            setEntries25(new MQ[4]);
            setFlag28(false);
            // number19 is 0, so number19Code returns 66.
            setNumber19(0);
            setValues23(new int[4]);
            setText18("p2Fk4b");
            setTexts26(null);
            setEntries26(new MQ[4]);
            setValues24(null);
            setText19(null);
            setText20("qvlIQc");
            setValues25(null);
            setFlag29(true);
            // number20 is 0, so number20Code returns 29.
            setNumber20(0);
            setEntries27(null);
            setValues26(null);
            setValues27(new int[5]);
            setFlag30(true);
            setEntries28(new MQ[2]);
            setValues28(null);
            setEntries29(new MQ[5]);
            setValues29(null);
            setText21("tXHhB");
            setTexts27(null);
            setText22("EWvcJ");
            setFlag31(true);
            setText23(null);
            setText24(null);
            setEntries30(new MQ[2]);
            // 67 is nonzero, so number21Code returns 0 instead of 109.
            setNumber21(67);
            setTexts28(null);
            setFlag32(false);
            setText25(null);
            setValues30(new int[1]);
            setEntries31(new MQ[2]);
            // 22 is nonzero, so number22Code returns 0 instead of 18.
            setNumber22(22);
            setEntries32(null);
            setFlag33(true);
            setValues31(null);
            setFlag34(false);
            setTexts29(new String[4]);
            setValues32(null);
            setFlag35(true);
            setTexts30(null);
            setEntries33(new MQ[4]);
            setFlag36(false);
            setFlag37(true);
            setText26(null);
            setText27("KJvXTc");
            setText28("ylOInb");
            // 107, the same starting value as number10, makes number23Code return 0 instead of 42.
            setNumber23(107);
            // Last step of the block. When it returns, MQ's initialization completes, and any
            // other thread that touched MQ meanwhile, which the JVM held back, may proceed.
            setFlag38(true);
        }

        /**
         * Overwrites flag1 with no other effect. isFlag1 and isFlag1Clear read the new value on
         * their next call.
         */
        public static void setFlag1(boolean value) {
            flag1 = value;
        }

        public static boolean isFlag1() {
            return flag1;
        }

        /**
         * Negates through isFlag1 rather than the field, so the two readers stay consistent. With
         * the starting value true, this returns false.
         */
        public static boolean isFlag1Clear() {
            return !isFlag1();
        }

        /**
         * Stores the reference as given. Null is accepted and restores the starting state.
         */
        public static void setTexts1(String[] value) {
            texts1 = value;
        }

        public static String[] getTexts1() {
            return texts1;
        }

        /**
         * Keeps the caller's array reference, so later writes to that array by the caller show
         * through getEntries1.
         */
        public static void setEntries1(MQ[] value) {
            entries1 = value;
        }

        /**
         * Returns the stored array itself, not a copy; at start it has two null slots.
         */
        public static MQ[] getEntries1() {
            return entries1;
        }

        /**
         * Any int is accepted; only 0 changes what number1Code returns.
         */
        public static void setNumber1(int value) {
            number1 = value;
        }

        public static int getNumber1() {
            return number1;
        }

        /**
         * Returns 114 only when number1 is exactly 0. With the starting 58, or any other nonzero
         * value, it returns 0.
         */
        public static int number1Code() {
            if (getNumber1() == 0) {
                return 114;
            }
            return 0;
        }

        public static void setValues1(int[] value) {
            values1 = value;
        }

        public static int[] getValues1() {
            return values1;
        }

        public static void setTexts2(String[] value) {
            texts2 = value;
        }

        public static String[] getTexts2() {
            return texts2;
        }

        /**
         * Replaces the stored literal. Null is accepted, and getText1 then returns null.
         */
        public static void setText1(String value) {
            text1 = value;
        }

        public static String getText1() {
            return text1;
        }

        public static void setTexts3(String[] value) {
            texts3 = value;
        }

        public static String[] getTexts3() {
            return texts3;
        }

        public static void setFlag2(boolean value) {
            flag2 = value;
        }

        public static boolean isFlag2() {
            return flag2;
        }

        /**
         * flag2 starts false, so this returns true until setFlag2(true) is called.
         */
        public static boolean isFlag2Clear() {
            return !isFlag2();
        }

        public static void setValues2(int[] value) {
            values2 = value;
        }

        public static int[] getValues2() {
            return values2;
        }

        public static void setTexts4(String[] value) {
            texts4 = value;
        }

        public static String[] getTexts4() {
            return texts4;
        }

        public static void setText2(String value) {
            text2 = value;
        }

        public static String getText2() {
            return text2;
        }

        public static void setEntries2(MQ[] value) {
            entries2 = value;
        }

        public static MQ[] getEntries2() {
            return entries2;
        }

        public static void setNumber2(int value) {
            number2 = value;
        }

        public static int getNumber2() {
            return number2;
        }

        /**
         * number2 starts at 0, so this returns 54; after setNumber2(1) it returns 0.
         */
        public static int number2Code() {
            if (getNumber2() == 0) {
                return 54;
            }
            return 0;
        }

        public static void setFlag3(boolean value) {
            flag3 = value;
        }

        public static boolean isFlag3() {
            return flag3;
        }

        public static boolean isFlag3Clear() {
            // flag3 starts false, so this starts true.
            return !isFlag3();
        }

        public static void setEntries3(MQ[] value) {
            entries3 = value;
        }

        public static MQ[] getEntries3() {
            return entries3;
        }

        public static void setText3(String value) {
            text3 = value;
        }

        public static String getText3() {
            return text3;
        }

        public static void setText4(String value) {
            text4 = value;
        }

        public static String getText4() {
            return text4;
        }

        public static void setEntries4(MQ[] value) {
            entries4 = value;
        }

        public static MQ[] getEntries4() {
            return entries4;
        }

        public static void setFlag4(boolean value) {
            flag4 = value;
        }

        public static boolean isFlag4() {
            return flag4;
        }

        public static boolean isFlag4Clear() {
            // flag4 starts true, so this starts false.
            return !isFlag4();
        }

        public static void setValues3(int[] value) {
            values3 = value;
        }

        public static int[] getValues3() {
            return values3;
        }

        public static void setValues4(int[] value) {
            values4 = value;
        }

        public static int[] getValues4() {
            return values4;
        }

        public static void setNumber3(int value) {
            number3 = value;
        }

        public static int getNumber3() {
            return number3;
        }

        /**
         * number3 starts at 0, so this returns 79; after setNumber3(-1) it returns 0, since
         * negative values are not 0 either.
         */
        public static int number3Code() {
            if (getNumber3() == 0) {
                return 79;
            }
            return 0;
        }

        public static void setTexts5(String[] value) {
            texts5 = value;
        }

        public static String[] getTexts5() {
            return texts5;
        }

        public static void setValues5(int[] value) {
            values5 = value;
        }

        public static int[] getValues5() {
            return values5;
        }

        public static void setTexts6(String[] value) {
            texts6 = value;
        }

        public static String[] getTexts6() {
            return texts6;
        }

        public static void setFlag5(boolean value) {
            flag5 = value;
        }

        public static boolean isFlag5() {
            return flag5;
        }

        public static boolean isFlag5Clear() {
            // flag5 starts false, so this returns true at first.
            return !isFlag5();
        }

        public static void setTexts7(String[] value) {
            texts7 = value;
        }

        public static String[] getTexts7() {
            return texts7;
        }

        public static void setFlag6(boolean value) {
            flag6 = value;
        }

        public static boolean isFlag6() {
            return flag6;
        }

        public static boolean isFlag6Clear() {
            // flag6 starts false, so this returns true at first.
            return !isFlag6();
        }

        public static void setEntries5(MQ[] value) {
            entries5 = value;
        }

        public static MQ[] getEntries5() {
            return entries5;
        }

        public static void setEntries6(MQ[] value) {
            entries6 = value;
        }

        public static MQ[] getEntries6() {
            return entries6;
        }

        public static void setFlag7(boolean value) {
            flag7 = value;
        }

        public static boolean isFlag7() {
            return flag7;
        }

        public static boolean isFlag7Clear() {
            // flag7, like flag8 and flag9 set just after it, starts true, so each of those three
            // Clear methods starts false.
            return !isFlag7();
        }

        public static void setFlag8(boolean value) {
            flag8 = value;
        }

        public static boolean isFlag8() {
            return flag8;
        }

        public static boolean isFlag8Clear() {
            return !isFlag8();
        }

        public static void setFlag9(boolean value) {
            flag9 = value;
        }

        public static boolean isFlag9() {
            return flag9;
        }

        public static boolean isFlag9Clear() {
            return !isFlag9();
        }

        public static void setNumber4(int value) {
            number4 = value;
        }

        public static int getNumber4() {
            return number4;
        }

        /**
         * number4 starts at 0, so this returns 100 until a nonzero value is stored.
         */
        public static int number4Code() {
            if (getNumber4() == 0) {
                return 100;
            }
            return 0;
        }

        public static void setNumber5(int value) {
            number5 = value;
        }

        public static int getNumber5() {
            return number5;
        }

        /**
         * number5 starts at 0, so this returns 63; setNumber5(8) turns it to 0.
         */
        public static int number5Code() {
            if (getNumber5() == 0) {
                return 63;
            }
            return 0;
        }

        public static void setTexts8(String[] value) {
            texts8 = value;
        }

        public static String[] getTexts8() {
            return texts8;
        }

        public static void setEntries7(MQ[] value) {
            entries7 = value;
        }

        public static MQ[] getEntries7() {
            return entries7;
        }

        public static void setTexts9(String[] value) {
            texts9 = value;
        }

        public static String[] getTexts9() {
            return texts9;
        }

        public static void setTexts10(String[] value) {
            texts10 = value;
        }

        public static String[] getTexts10() {
            return texts10;
        }

        public static void setText5(String value) {
            text5 = value;
        }

        public static String getText5() {
            return text5;
        }

        public static void setFlag10(boolean value) {
            flag10 = value;
        }

        public static boolean isFlag10() {
            return flag10;
        }

        public static boolean isFlag10Clear() {
            // flag10 starts true, so this starts false.
            return !isFlag10();
        }

        public static void setValues6(int[] value) {
            values6 = value;
        }

        public static int[] getValues6() {
            return values6;
        }

        public static void setTexts11(String[] value) {
            texts11 = value;
        }

        public static String[] getTexts11() {
            return texts11;
        }

        public static void setValues7(int[] value) {
            values7 = value;
        }

        public static int[] getValues7() {
            return values7;
        }

        public static void setFlag11(boolean value) {
            flag11 = value;
        }

        public static boolean isFlag11() {
            return flag11;
        }

        public static boolean isFlag11Clear() {
            // flag11 starts false, so this starts true.
            return !isFlag11();
        }

        public static void setValues8(int[] value) {
            values8 = value;
        }

        public static int[] getValues8() {
            return values8;
        }

        public static void setFlag12(boolean value) {
            flag12 = value;
        }

        public static boolean isFlag12() {
            return flag12;
        }

        public static boolean isFlag12Clear() {
            return !isFlag12();
        }

        public static void setTexts12(String[] value) {
            texts12 = value;
        }

        public static String[] getTexts12() {
            return texts12;
        }

        public static void setFlag13(boolean value) {
            flag13 = value;
        }

        public static boolean isFlag13() {
            return flag13;
        }

        public static boolean isFlag13Clear() {
            return !isFlag13();
        }

        public static void setText6(String value) {
            text6 = value;
        }

        public static String getText6() {
            return text6;
        }

        public static void setTexts13(String[] value) {
            texts13 = value;
        }

        public static String[] getTexts13() {
            return texts13;
        }

        public static void setValues9(int[] value) {
            values9 = value;
        }

        public static int[] getValues9() {
            return values9;
        }

        public static void setText7(String value) {
            text7 = value;
        }

        public static String getText7() {
            return text7;
        }

        public static void setText8(String value) {
            text8 = value;
        }

        public static String getText8() {
            return text8;
        }

        public static void setEntries8(MQ[] value) {
            entries8 = value;
        }

        public static MQ[] getEntries8() {
            return entries8;
        }

        public static void setFlag14(boolean value) {
            flag14 = value;
        }

        public static boolean isFlag14() {
            return flag14;
        }

        public static boolean isFlag14Clear() {
            return !isFlag14();
        }

        public static void setEntries9(MQ[] value) {
            entries9 = value;
        }

        public static MQ[] getEntries9() {
            return entries9;
        }

        public static void setEntries10(MQ[] value) {
            entries10 = value;
        }

        public static MQ[] getEntries10() {
            return entries10;
        }

        public static void setValues10(int[] value) {
            values10 = value;
        }

        public static int[] getValues10() {
            return values10;
        }

        public static void setTexts14(String[] value) {
            texts14 = value;
        }

        public static String[] getTexts14() {
            return texts14;
        }

        public static void setText9(String value) {
            text9 = value;
        }

        public static String getText9() {
            return text9;
        }

        public static void setText10(String value) {
            text10 = value;
        }

        public static String getText10() {
            return text10;
        }

        public static void setText11(String value) {
            text11 = value;
        }

        public static String getText11() {
            return text11;
        }

        public static void setTexts15(String[] value) {
            texts15 = value;
        }

        public static String[] getTexts15() {
            return texts15;
        }

        public static void setEntries11(MQ[] value) {
            entries11 = value;
        }

        public static MQ[] getEntries11() {
            return entries11;
        }

        public static void setNumber6(int value) {
            number6 = value;
        }

        public static int getNumber6() {
            return number6;
        }

        /**
         * number6 starts at 0, so this returns 125; any nonzero value gives 0.
         */
        public static int number6Code() {
            if (getNumber6() == 0) {
                return 125;
            }
            return 0;
        }

        public static void setEntries12(MQ[] value) {
            entries12 = value;
        }

        public static MQ[] getEntries12() {
            return entries12;
        }

        public static void setNumber7(int value) {
            number7 = value;
        }

        public static int getNumber7() {
            return number7;
        }

        /**
         * With the starting 91 this returns 0; only setNumber7(0) makes it return 14.
         */
        public static int number7Code() {
            if (getNumber7() == 0) {
                return 14;
            }
            return 0;
        }

        public static void setText12(String value) {
            text12 = value;
        }

        public static String getText12() {
            return text12;
        }

        public static void setValues11(int[] value) {
            values11 = value;
        }

        public static int[] getValues11() {
            return values11;
        }

        public static void setEntries13(MQ[] value) {
            entries13 = value;
        }

        public static MQ[] getEntries13() {
            return entries13;
        }

        public static void setEntries14(MQ[] value) {
            entries14 = value;
        }

        public static MQ[] getEntries14() {
            return entries14;
        }

        public static void setTexts16(String[] value) {
            texts16 = value;
        }

        /**
         * Returns the two-slot array set at start, or whatever setTexts16 stored last, null
         * included.
         */
        public static String[] getTexts16() {
            return texts16;
        }

        public static void setFlag15(boolean value) {
            flag15 = value;
        }

        public static boolean isFlag15() {
            return flag15;
        }

        public static boolean isFlag15Clear() {
            // flag15 starts true, so this starts false.
            return !isFlag15();
        }

        public static void setText13(String value) {
            text13 = value;
        }

        public static String getText13() {
            return text13;
        }

        public static void setText14(String value) {
            text14 = value;
        }

        public static String getText14() {
            return text14;
        }

        public static void setValues12(int[] value) {
            values12 = value;
        }

        public static int[] getValues12() {
            return values12;
        }

        public static void setTexts17(String[] value) {
            texts17 = value;
        }

        public static String[] getTexts17() {
            return texts17;
        }

        public static void setTexts18(String[] value) {
            texts18 = value;
        }

        public static String[] getTexts18() {
            return texts18;
        }

        public static void setEntries15(MQ[] value) {
            entries15 = value;
        }

        public static MQ[] getEntries15() {
            return entries15;
        }

        public static void setValues13(int[] value) {
            values13 = value;
        }

        public static int[] getValues13() {
            return values13;
        }

        public static void setTexts19(String[] value) {
            texts19 = value;
        }

        public static String[] getTexts19() {
            return texts19;
        }

        public static void setEntries16(MQ[] value) {
            entries16 = value;
        }

        public static MQ[] getEntries16() {
            return entries16;
        }

        public static void setNumber8(int value) {
            number8 = value;
        }

        public static int getNumber8() {
            return number8;
        }

        /**
         * number8 starts at 0, so this returns 60.
         */
        public static int number8Code() {
            if (getNumber8() == 0) {
                return 60;
            }
            return 0;
        }

        public static void setTexts20(String[] value) {
            texts20 = value;
        }

        public static String[] getTexts20() {
            return texts20;
        }

        public static void setFlag16(boolean value) {
            flag16 = value;
        }

        public static boolean isFlag16() {
            return flag16;
        }

        public static boolean isFlag16Clear() {
            return !isFlag16();
        }

        public static void setFlag17(boolean value) {
            flag17 = value;
        }

        public static boolean isFlag17() {
            return flag17;
        }

        public static boolean isFlag17Clear() {
            return !isFlag17();
        }

        public static void setValues14(int[] value) {
            values14 = value;
        }

        public static int[] getValues14() {
            return values14;
        }

        public static void setNumber9(int value) {
            number9 = value;
        }

        public static int getNumber9() {
            return number9;
        }

        /**
         * With the starting 31 this returns 0; after setNumber9(0) it returns 37.
         */
        public static int number9Code() {
            if (getNumber9() == 0) {
                return 37;
            }
            return 0;
        }

        public static void setText15(String value) {
            text15 = value;
        }

        public static String getText15() {
            return text15;
        }

        public static void setValues15(int[] value) {
            values15 = value;
        }

        public static int[] getValues15() {
            return values15;
        }

        public static void setFlag18(boolean value) {
            flag18 = value;
        }

        public static boolean isFlag18() {
            return flag18;
        }

        public static boolean isFlag18Clear() {
            return !isFlag18();
        }

        public static void setValues16(int[] value) {
            values16 = value;
        }

        public static int[] getValues16() {
            return values16;
        }

        public static void setFlag19(boolean value) {
            flag19 = value;
        }

        public static boolean isFlag19() {
            return flag19;
        }

        public static boolean isFlag19Clear() {
            return !isFlag19();
        }

        public static void setFlag20(boolean value) {
            flag20 = value;
        }

        public static boolean isFlag20() {
            return flag20;
        }

        public static boolean isFlag20Clear() {
            // flag20 starts false, so this starts true.
            return !isFlag20();
        }

        public static void setValues17(int[] value) {
            values17 = value;
        }

        public static int[] getValues17() {
            return values17;
        }

        public static void setNumber10(int value) {
            number10 = value;
        }

        public static int getNumber10() {
            return number10;
        }

        /**
         * Shares its constant 114 with number1Code, but with the starting 107 it returns 0.
         */
        public static int number10Code() {
            if (getNumber10() == 0) {
                return 114;
            }
            return 0;
        }

        public static void setFlag21(boolean value) {
            flag21 = value;
        }

        public static boolean isFlag21() {
            return flag21;
        }

        public static boolean isFlag21Clear() {
            return !isFlag21();
        }

        public static void setFlag22(boolean value) {
            flag22 = value;
        }

        public static boolean isFlag22() {
            return flag22;
        }

        public static boolean isFlag22Clear() {
            return !isFlag22();
        }

        public static void setText16(String value) {
            text16 = value;
        }

        public static String getText16() {
            return text16;
        }

        public static void setText17(String value) {
            text17 = value;
        }

        public static String getText17() {
            return text17;
        }

        public static void setNumber11(int value) {
            number11 = value;
        }

        public static int getNumber11() {
            return number11;
        }

        /**
         * With the starting 9 this returns 0; it returns 70 only when number11 is 0.
         */
        public static int number11Code() {
            if (getNumber11() == 0) {
                return 70;
            }
            return 0;
        }

        public static void setFlag23(boolean value) {
            flag23 = value;
        }

        public static boolean isFlag23() {
            return flag23;
        }

        public static boolean isFlag23Clear() {
            return !isFlag23();
        }

        public static void setFlag24(boolean value) {
            flag24 = value;
        }

        public static boolean isFlag24() {
            return flag24;
        }

        public static boolean isFlag24Clear() {
            return !isFlag24();
        }

        public static void setEntries17(MQ[] value) {
            entries17 = value;
        }

        public static MQ[] getEntries17() {
            return entries17;
        }

        public static void setTexts21(String[] value) {
            texts21 = value;
        }

        public static String[] getTexts21() {
            return texts21;
        }

        public static void setValues18(int[] value) {
            values18 = value;
        }

        public static int[] getValues18() {
            return values18;
        }

        public static void setTexts22(String[] value) {
            texts22 = value;
        }

        public static String[] getTexts22() {
            return texts22;
        }

        public static void setValues19(int[] value) {
            values19 = value;
        }

        public static int[] getValues19() {
            return values19;
        }

        public static void setEntries18(MQ[] value) {
            entries18 = value;
        }

        public static MQ[] getEntries18() {
            return entries18;
        }

        public static void setFlag25(boolean value) {
            flag25 = value;
        }

        public static boolean isFlag25() {
            return flag25;
        }

        public static boolean isFlag25Clear() {
            return !isFlag25();
        }

        public static void setEntries19(MQ[] value) {
            entries19 = value;
        }

        public static MQ[] getEntries19() {
            return entries19;
        }

        public static void setEntries20(MQ[] value) {
            entries20 = value;
        }

        public static MQ[] getEntries20() {
            return entries20;
        }

        public static void setEntries21(MQ[] value) {
            entries21 = value;
        }

        public static MQ[] getEntries21() {
            return entries21;
        }

        public static void setNumber12(int value) {
            number12 = value;
        }

        public static int getNumber12() {
            return number12;
        }

        /**
         * Returns 118 for a stored 0; the starting 49 gives 0.
         */
        public static int number12Code() {
            if (getNumber12() == 0) {
                return 118;
            }
            return 0;
        }

        public static void setTexts23(String[] value) {
            texts23 = value;
        }

        public static String[] getTexts23() {
            return texts23;
        }

        public static void setValues20(int[] value) {
            values20 = value;
        }

        public static int[] getValues20() {
            return values20;
        }

        public static void setNumber13(int value) {
            number13 = value;
        }

        public static int getNumber13() {
            return number13;
        }

        /**
         * number13 starts at 0, so this returns 73.
         */
        public static int number13Code() {
            if (getNumber13() == 0) {
                return 73;
            }
            return 0;
        }

        public static void setFlag26(boolean value) {
            flag26 = value;
        }

        public static boolean isFlag26() {
            return flag26;
        }

        public static boolean isFlag26Clear() {
            return !isFlag26();
        }

        public static void setValues21(int[] value) {
            values21 = value;
        }

        public static int[] getValues21() {
            return values21;
        }

        public static void setNumber14(int value) {
            number14 = value;
        }

        public static int getNumber14() {
            return number14;
        }

        /**
         * number14 starts at 0, so this returns 24.
         */
        public static int number14Code() {
            if (getNumber14() == 0) {
                return 24;
            }
            return 0;
        }

        public static void setNumber15(int value) {
            number15 = value;
        }

        public static int getNumber15() {
            return number15;
        }

        /**
         * Returns 31 for a stored 0; the starting 34 gives 0.
         */
        public static int number15Code() {
            if (getNumber15() == 0) {
                return 31;
            }
            return 0;
        }

        public static void setValues22(int[] value) {
            values22 = value;
        }

        public static int[] getValues22() {
            return values22;
        }

        public static void setTexts24(String[] value) {
            texts24 = value;
        }

        public static String[] getTexts24() {
            return texts24;
        }

        public static void setEntries22(MQ[] value) {
            entries22 = value;
        }

        public static MQ[] getEntries22() {
            return entries22;
        }

        public static void setFlag27(boolean value) {
            flag27 = value;
        }

        public static boolean isFlag27() {
            return flag27;
        }

        public static boolean isFlag27Clear() {
            return !isFlag27();
        }

        public static void setEntries23(MQ[] value) {
            entries23 = value;
        }

        public static MQ[] getEntries23() {
            return entries23;
        }

        public static void setTexts25(String[] value) {
            texts25 = value;
        }

        public static String[] getTexts25() {
            return texts25;
        }

        public static void setNumber16(int value) {
            number16 = value;
        }

        public static int getNumber16() {
            return number16;
        }

        /**
         * The starting 6 gives 0; after setNumber16(0) this returns 74.
         */
        public static int number16Code() {
            if (getNumber16() == 0) {
                return 74;
            }
            return 0;
        }

        public static void setNumber17(int value) {
            number17 = value;
        }

        public static int getNumber17() {
            return number17;
        }

        /**
         * number17 starts at 0, so this returns 44.
         */
        public static int number17Code() {
            if (getNumber17() == 0) {
                return 44;
            }
            return 0;
        }

        public static void setNumber18(int value) {
            number18 = value;
        }

        public static int getNumber18() {
            return number18;
        }

        /**
         * number18 starts at 0, so this returns 118, the same constant number12Code uses.
         */
        public static int number18Code() {
            if (getNumber18() == 0) {
                return 118;
            }
            return 0;
        }

        public static void setEntries24(MQ[] value) {
            entries24 = value;
        }

        public static MQ[] getEntries24() {
            return entries24;
        }

        public static void setEntries25(MQ[] value) {
            entries25 = value;
        }

        public static MQ[] getEntries25() {
            return entries25;
        }

        public static void setFlag28(boolean value) {
            flag28 = value;
        }

        public static boolean isFlag28() {
            return flag28;
        }

        public static boolean isFlag28Clear() {
            return !isFlag28();
        }

        public static void setNumber19(int value) {
            number19 = value;
        }

        public static int getNumber19() {
            return number19;
        }

        /**
         * number19 starts at 0, so this returns 66.
         */
        public static int number19Code() {
            if (getNumber19() == 0) {
                return 66;
            }
            return 0;
        }

        public static void setValues23(int[] value) {
            values23 = value;
        }

        public static int[] getValues23() {
            return values23;
        }

        public static void setText18(String value) {
            text18 = value;
        }

        public static String getText18() {
            return text18;
        }

        public static void setTexts26(String[] value) {
            texts26 = value;
        }

        public static String[] getTexts26() {
            return texts26;
        }

        public static void setEntries26(MQ[] value) {
            entries26 = value;
        }

        public static MQ[] getEntries26() {
            return entries26;
        }

        public static void setValues24(int[] value) {
            values24 = value;
        }

        public static int[] getValues24() {
            return values24;
        }

        public static void setText19(String value) {
            text19 = value;
        }

        public static String getText19() {
            return text19;
        }

        public static void setText20(String value) {
            text20 = value;
        }

        public static String getText20() {
            return text20;
        }

        public static void setValues25(int[] value) {
            values25 = value;
        }

        public static int[] getValues25() {
            return values25;
        }

        public static void setFlag29(boolean value) {
            flag29 = value;
        }

        public static boolean isFlag29() {
            return flag29;
        }

        public static boolean isFlag29Clear() {
            return !isFlag29();
        }

        public static void setNumber20(int value) {
            number20 = value;
        }

        public static int getNumber20() {
            return number20;
        }

        /**
         * number20 starts at 0, so this returns 29.
         */
        public static int number20Code() {
            if (getNumber20() == 0) {
                return 29;
            }
            return 0;
        }

        public static void setEntries27(MQ[] value) {
            entries27 = value;
        }

        public static MQ[] getEntries27() {
            return entries27;
        }

        public static void setValues26(int[] value) {
            values26 = value;
        }

        public static int[] getValues26() {
            return values26;
        }

        public static void setValues27(int[] value) {
            values27 = value;
        }

        public static int[] getValues27() {
            return values27;
        }

        public static void setFlag30(boolean value) {
            flag30 = value;
        }

        public static boolean isFlag30() {
            return flag30;
        }

        public static boolean isFlag30Clear() {
            return !isFlag30();
        }

        public static void setEntries28(MQ[] value) {
            entries28 = value;
        }

        public static MQ[] getEntries28() {
            return entries28;
        }

        public static void setValues28(int[] value) {
            values28 = value;
        }

        public static int[] getValues28() {
            return values28;
        }

        public static void setEntries29(MQ[] value) {
            entries29 = value;
        }

        public static MQ[] getEntries29() {
            return entries29;
        }

        public static void setValues29(int[] value) {
            values29 = value;
        }

        public static int[] getValues29() {
            return values29;
        }

        public static void setText21(String value) {
            text21 = value;
        }

        public static String getText21() {
            return text21;
        }

        public static void setTexts27(String[] value) {
            texts27 = value;
        }

        public static String[] getTexts27() {
            return texts27;
        }

        public static void setText22(String value) {
            text22 = value;
        }

        public static String getText22() {
            return text22;
        }

        public static void setFlag31(boolean value) {
            flag31 = value;
        }

        public static boolean isFlag31() {
            return flag31;
        }

        public static boolean isFlag31Clear() {
            return !isFlag31();
        }

        public static void setText23(String value) {
            text23 = value;
        }

        public static String getText23() {
            return text23;
        }

        public static void setText24(String value) {
            text24 = value;
        }

        public static String getText24() {
            return text24;
        }

        public static void setEntries30(MQ[] value) {
            entries30 = value;
        }

        public static MQ[] getEntries30() {
            return entries30;
        }

        public static void setNumber21(int value) {
            number21 = value;
        }

        public static int getNumber21() {
            return number21;
        }

        /**
         * The starting 67 gives 0; it returns 109 only when number21 is 0.
         */
        public static int number21Code() {
            if (getNumber21() == 0) {
                return 109;
            }
            return 0;
        }

        public static void setTexts28(String[] value) {
            texts28 = value;
        }

        public static String[] getTexts28() {
            return texts28;
        }

        public static void setFlag32(boolean value) {
            flag32 = value;
        }

        public static boolean isFlag32() {
            return flag32;
        }

        public static boolean isFlag32Clear() {
            return !isFlag32();
        }

        public static void setText25(String value) {
            text25 = value;
        }

        public static String getText25() {
            return text25;
        }

        public static void setValues30(int[] value) {
            values30 = value;
        }

        public static int[] getValues30() {
            return values30;
        }

        public static void setEntries31(MQ[] value) {
            entries31 = value;
        }

        public static MQ[] getEntries31() {
            return entries31;
        }

        public static void setNumber22(int value) {
            number22 = value;
        }

        public static int getNumber22() {
            return number22;
        }

        /**
         * The starting 22 gives 0; it returns 18 only when number22 is 0.
         */
        public static int number22Code() {
            if (getNumber22() == 0) {
                return 18;
            }
            return 0;
        }

        public static void setEntries32(MQ[] value) {
            entries32 = value;
        }

        public static MQ[] getEntries32() {
            return entries32;
        }

        public static void setFlag33(boolean value) {
            flag33 = value;
        }

        public static boolean isFlag33() {
            return flag33;
        }

        public static boolean isFlag33Clear() {
            return !isFlag33();
        }

        public static void setValues31(int[] value) {
            values31 = value;
        }

        public static int[] getValues31() {
            return values31;
        }

        public static void setFlag34(boolean value) {
            flag34 = value;
        }

        public static boolean isFlag34() {
            return flag34;
        }

        public static boolean isFlag34Clear() {
            return !isFlag34();
        }

        public static void setTexts29(String[] value) {
            texts29 = value;
        }

        public static String[] getTexts29() {
            return texts29;
        }

        public static void setValues32(int[] value) {
            values32 = value;
        }

        public static int[] getValues32() {
            return values32;
        }

        public static void setFlag35(boolean value) {
            flag35 = value;
        }

        public static boolean isFlag35() {
            return flag35;
        }

        public static boolean isFlag35Clear() {
            return !isFlag35();
        }

        public static void setTexts30(String[] value) {
            texts30 = value;
        }

        /**
         * Returns null at start, since the static block stores no array for texts30.
         */
        public static String[] getTexts30() {
            return texts30;
        }

        public static void setEntries33(MQ[] value) {
            entries33 = value;
        }

        /**
         * Returns the stored array itself; at start it holds four null slots.
         */
        public static MQ[] getEntries33() {
            return entries33;
        }

        public static void setFlag36(boolean value) {
            flag36 = value;
        }

        public static boolean isFlag36() {
            return flag36;
        }

        public static boolean isFlag36Clear() {
            return !isFlag36();
        }

        public static void setFlag37(boolean value) {
            flag37 = value;
        }

        public static boolean isFlag37() {
            return flag37;
        }

        public static boolean isFlag37Clear() {
            return !isFlag37();
        }

        public static void setText26(String value) {
            text26 = value;
        }

        public static String getText26() {
            return text26;
        }

        public static void setText27(String value) {
            text27 = value;
        }

        public static String getText27() {
            return text27;
        }

        public static void setText28(String value) {
            text28 = value;
        }

        /**
         * Returns the literal set in the static block unless setText28 replaced it.
         */
        public static String getText28() {
            return text28;
        }

        public static void setNumber23(int value) {
            number23 = value;
        }

        public static int getNumber23() {
            return number23;
        }

        /**
         * The starting 107 gives 0; after setNumber23(0) this returns 42.
         */
        public static int number23Code() {
            if (getNumber23() == 0) {
                return 42;
            }
            return 0;
        }

        public static void setFlag38(boolean value) {
            flag38 = value;
        }

        public static boolean isFlag38() {
            return flag38;
        }

        public static boolean isFlag38Clear() {
            // flag38 starts true, so this starts false until setFlag38(false) is called.
            return !isFlag38();
        }
    }
}
