/*
 * Pairs a kind code with a payload object and serves several unrelated callback roles. Each method
 * casts payload to the one type it needs, so a holder works only with the methods that match the
 * constructor that built it. mixBlock rewrites dozens of int fields of a Registry payload through
 * a long chain of bitwise steps, and run schedules a load-timeout task. writeParams emits a JSON
 * params object from a String payload, while onSuccess and onFailure branch on kind 5 to drop a
 * pending Future2, or else run a Task or report an ad-load failure. parseId3 uses a SampleInput
 * payload as its 10-byte header buffer while reading consecutive ID3 tags, decoding tags until one
 * yields a result and skipping the rest.
 */
package app.core;

import android.util.JsonWriter;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class KeyHolder implements RegistryHandler, Callback4, ResultCallback2, Marker, Callback {

    /**
     * Set once by a constructor: 12, 11, 2 or 5 from the fixed-kind constructors, or any value
     * from the others. Only onSuccess and onFailure read it, and they test just for 5; every other
     * value takes their default branch.
     */
    public final int kind;
    /**
     * The object each method casts to its own expected type; if it does not match the constructor
     * used, the cast fails with ClassCastException.
     */
    public final Object payload;

    // Listener-holder state: the listener (key), whether it was released (isCompleted), whether
    // events wait for it (isReady), and the events collected for it.
    public boolean isCompleted;
    public boolean isReady;
    public Object key;
    public CallbackList callbacks;

    // Holds a listener; kind 12 marks a listener holder.
    public KeyHolder(Object o) {
        this.kind = 12;
        this.payload = o;
        this.key = o;
        // Only this constructor sets key and creates callbacks; holders from the other
        // constructors leave key and callbacks null and both flags false.
        this.callbacks = new CallbackList();
    }

    /**
     * Caller-chosen kind. With 5 the callbacks expect a Future2 payload; with any other value
     * onFailure expects a RequestScheduler, and onSuccess does not use the payload at all.
     */
    public KeyHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public KeyHolder(int kind, Object payload, int unused) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 11 matches no switch case, so onSuccess and onFailure treat it like any other non-5
     * holder.
     */
    public KeyHolder(StateSnapshot snapshot) {
        this.kind = 11;
        this.payload = snapshot;
    }

    /**
     * Kind 2 with a SampleInput created with 10, the number of header bytes parseId3 reads into
     * its buffer on each pass; parseId3 needs a holder built this way.
     */
    public KeyHolder() {
        this.kind = 2;
        this.payload = new SampleInput(10);
    }

    /**
     * Kind 5: on success or failure the given future is removed from PendingSet.pending.
     */
    public KeyHolder(Future2 fg) {
        this.kind = 5;
        this.payload = fg;
    }

    // Mixes the registry's state words in place; the byte arrays are not used.
    @Override
    public final void mixBlock(byte[] in, byte[] out) {
        // Every state word comes from and goes back to this Registry; nothing is returned, so the
        // whole effect is the set of field writes below.
        Registry r = (Registry) payload;
        // Fields are copied into locals before they are overwritten, and later expressions keep
        // using those copies. For example, slotLowerF is cached near the start but assigned only
        // near the end, and the lines after that assignment still use the old local value. Moving
        // a read after its field's write would change every later result.
        int slotLowerE0 = r.slotLowerE0;
        int slotLowerA0 = r.slotLowerA0;
        int t0 = r.slotE0;
        // Java binds & tighter than ^, and ^ tighter than |, so this is ((~(((E0 ^ A0) & ~t0) ^
        // keywordPrivate ^ slotB)) & slotG0) ^ slotI1 ^ slotLowerH. t1 seeds the first stage of
        // locals, which ends in t33.
        int t1 = ~((slotLowerE0 ^ slotLowerA0) & ~t0 ^ r.keywordPrivate ^ r.slotB) & r.slotG0 ^ r.slotI1 ^ r.slotLowerH;
        int slotLowerV1 = r.slotLowerV1;
        int t2 = ~slotLowerV1;
        int t3 = t1 & t2;
        int keywordSynchronized = r.keywordSynchronized;
        int t4 = ~t1;
        int t5 = keywordSynchronized & t4;
        int t6 = t1 & slotLowerV1;
        int t7 = ~t6 & slotLowerV1;
        int t8 = r.slotO0 ^ t6;
        int t9 = keywordSynchronized & t1 ^ t6;
        int t10 = r.slotL;
        int t11 = r.slotE1 ^ t6;
        int t12 = t9 | t10;
        int slotLowerT = r.slotLowerT;
        int t13 = t10 & t9;
        int keywordContinue = r.keywordContinue;
        int t14 = ~keywordContinue;
        int t15 = t1 | slotLowerV1;
        int t16 = keywordSynchronized & t15;
        int t17 = t7 ^ t16;
        int t18 = r.slotC0;
        int t19 = t2 & t15;
        int t20 = ~t10;
        int t21 = t4 & slotLowerV1;
        int t22 = (t17 ^ (~t15 & keywordSynchronized ^ slotLowerV1) & t10) & t14;
        int t23 = r.keywordElse ^ t21;
        int t24 = t23 & t20;
        int t25 = keywordContinue | t1 ^ t24;
        int t26 = t19 ^ keywordSynchronized & t21;
        int t27 = t18 ^ (t10 | t17) ^ (keywordContinue | t5 ^ t24);
        int t28 = t1 ^ slotLowerV1;
        int t29 = t28 ^ keywordSynchronized & t3 ^ (t1 ^ keywordSynchronized & t6 | t10) ^ (t11 ^ (slotLowerT ^ t1) & t10) & t14;
        int t30 = ~t28 & keywordSynchronized;
        int slotLowerP = r.slotLowerP;
        int t31 = ~(t8 ^ t10 & t11 ^ (t23 ^ t10 & (t3 ^ t30)) & t14) & slotLowerP;
        int t32 = t28 & keywordSynchronized;
        int t33 = (t8 ^ (t11 | t10) ^ t14 & ((t3 ^ t32) & t20 ^ t6)) & slotLowerP
                ^ (t7 ^ t30 ^ (t10 | t19 ^ t16) ^ (t26 ^ (~t19 & keywordSynchronized ^ t3) & t20 | keywordContinue)) ^ r.slotM0;
        int slotLowerA1 = r.slotLowerA1;
        int slotLowerN = r.slotLowerN;
        int t34 = r.slotJ0;
        int t35 = r.slotZ;
        int slotLowerK = r.slotLowerK;
        int keywordThis = r.keywordThis;
        int slotLowerS1 = r.slotLowerS1;
        // t36 combines the first-stage result t33 with keywordSynchronized and becomes the new
        // slotLowerK; the old slotLowerK was read a few lines above for its own term.
        int t36 = keywordSynchronized ^ ((r.slotLowerV | t33) ^ t34 ^ (keywordThis ^ slotLowerK & t33) & slotLowerS1);
        r.slotLowerK = t36;
        int slotLowerZ = r.slotLowerZ;
        int t37 = t36 & slotLowerZ;
        int t38 = ~t37;
        int t39 = slotLowerZ & t38;
        int t40 = ~slotLowerZ;
        int t41 = t36 & t40;
        int keywordSuper = r.keywordSuper;
        int t42 = keywordSuper & t36;
        int t43 = t36 ^ slotLowerZ;
        int t44 = slotLowerZ | t36;
        int t45 = ~t36;
        int t46 = slotLowerZ & t45;
        int t47 = r.slotL0;
        int t48 = slotLowerA1 & t33 ^ slotLowerN ^ ~(r.keywordNew ^ ~t47 & t33) & slotLowerS1 ^ r.keywordDefault;
        int t49 = r.slotV;
        int t50 = t48 | t49;
        int slotLowerF = r.slotLowerF;
        int t51 = ~slotLowerF;
        int t52 = (t49 ^ t50) & t51;
        int t53 = ~t48;
        // The field keeps the complement of t48, while t48 itself keeps feeding the slotV and
        // slotLowerF terms below.
        r.slotLowerA1 = t53;
        int t54 = slotLowerF | t49 & t53;
        int t55 = t49 ^ t48;
        int t56 = t55 & slotLowerF;
        int slotLowerH1 = r.slotLowerH1;
        int slotLowerZ1 = r.slotLowerZ1;
        int t57 = ~r.slotA & t33 ^ r.keywordImport ^ ~(slotLowerZ1 ^ slotLowerH1 & t33) & slotLowerS1 ^ r.slotLowerC0;
        r.slotLowerC0 = t57;
        int t58 = r.slotF0;
        int t59 = ~t58;
        // Both fields receive the same value: the bits of t57 where slotF0 is 0. For example, t57
        // = 1100 and slotF0 = 1010 give 0100. slotA and slotLowerH1 were already read for t57
        // above, so this overwrite does not affect it.
        r.slotA = r.slotLowerH1 = t57 & t59;
        int t60 = t35 ^ t34 & t33 ^ ~(r.slotLowerD1 & t33 ^ r.slotLowerW1) & slotLowerS1 ^ r.slotLowerD;
        int t61 = r.slotH0;
        int t62 = ~t60;
        int t63 = t61 & t62;
        r.slotLowerN = t62;
        int t64 = t31 ^ (t26 ^ (t30 ^ slotLowerV1 | t10) ^ t22) ^ t0;
        int t65 = r.slotO1;
        int t66 = ~t64;
        int t67 = r.slotK1 ^ t65 & t66;
        int t68 = r.slotX;
        int t69 = r.slotI0;
        int slotLowerG0 = r.slotLowerG0;
        int keywordDo = r.keywordDo;
        int t70 = r.slotS;
        int slotLowerF0 = r.slotLowerF0;
        // Parsed as ((~(slotI0 ^ (t64 | slotX)) & slotLowerG0) ^ keywordDo) | slotS.
        int t71 = ~(t69 ^ (t64 | t68)) & slotLowerG0 ^ keywordDo | t70;
        int t72 = r.slotV0;
        int t73 = r.slotZ0;
        int slotLowerU1 = r.slotLowerU1;
        int slotLowerB0 = r.slotLowerB0;
        int t74 = r.slotL1;
        int slotLowerJ = r.slotLowerJ;
        int t75 = (slotLowerU1 ^ t68 & t66 ^ (r.slotLowerE ^ (t64 | slotLowerJ)) & slotLowerG0 | t70)
                ^ (~((slotLowerB0 | t64) ^ t74) & slotLowerG0 ^ (~t73 & t64 ^ slotLowerU1))
                ^ r.slotP0;
        // t75 is the next pivot. Together with t36 and the slotLowerZ and keywordSuper masks, it
        // produces the block of fields written from slotZ0 through slotLowerV.
        r.slotP0 = t75;
        int t76 = t75 & t45;
        int t77 = t36 ^ t76;
        int t78 = t75 & t37;
        int t79 = t43 ^ t78;
        int t80 = t75 & t38;
        int t81 = t79 ^ t42;
        int t82 = keywordSuper & (t46 ^ t76) ^ t77;
        int t83 = ~keywordSuper;
        // An assignment expression yields the assigned value, so t84 equals the new slotZ0 and is
        // reused for slotS1 further down; the old slotZ0 was taken into t73 before this write.
        int t84 = r.slotZ0 = t79 ^ t80 & t83;
        int t85 = r.slotLowerE = t77 ^ (keywordSuper | t80);
        int t86 = ~t44 & t75;
        int t87 = r.slotLowerB0 = t44 ^ t86 | keywordSuper;
        int t88 = t75 & t40;
        int t89 = t41 ^ t44 & t75;
        int t90 = t46 ^ t80;
        int t91 = slotLowerZ ^ t88 ^ t88 & t83;
        int t92 = t75 & t41;
        int t93 = r.slotO0 = t43 ^ t75 & t36 ^ (t41 ^ t75 & slotLowerZ) & t83;
        int t94 = r.slotL1 = t36 ^ t75 ^ keywordSuper;
        int t95 = r.slotJ0 = ~(t39 ^ t75) & keywordSuper ^ t78;
        int t96 = r.slotC0 = slotLowerZ ^ t75 & t46 ^ (t86 | keywordSuper);
        int t97 = r.slotLowerV = keywordSuper & (slotLowerZ ^ t78) ^ t78;
        int t98 = ~(t72 ^ slotLowerF0 & t66) & slotLowerG0 ^ (t68 ^ t64);
        int t99 = r.slotM1;
        int t100 = ~t70;
        int t101 = (r.keywordNative ^ (t64 | t99) ^ r.slotY0) & t100;
        int t102 = r.slotN1;
        int t103 = r.slotP1;
        int t104 = t103 ^ t102 & t66 ^ slotLowerV1;
        // slotX is replaced by ~t104 after its old value fed t71 and t75. t105 then serves as a
        // mask in the slotLowerK1, slotLowerX0 and later terms.
        int t105 = r.slotX = ~t104;
        int t106 = r.slotW;
        int slotLowerS = r.slotLowerS;
        int t107 = slotLowerS ^ t106 & t64 ^ r.keywordProtected;
        r.keywordProtected = t107;
        int t108 = ~t61;
        int t109 = t107 & t108;
        int t110 = ~t107;
        int t111 = t61 & t110;
        int t112 = t107 & t61;
        int t113 = ~t112;
        int t114 = r.slotLowerW1 = t61 & t113;
        int t115 = t107 ^ t61;
        int t116 = t115 & t60;
        r.slotLowerZ1 = t110;
        int t117 = t107 | t61;
        int t118 = t117 & t108;
        int slotLowerO1 = r.slotLowerO1;
        int slotLowerX0 = r.slotLowerX0;
        int t119 = ~t102 & t64 ^ t103 ^ r.slotLowerR0;
        r.slotLowerR0 = t119;
        r.slotN1 = t119 & t58;
        int t120 = ~t57 & t119;
        int slotLowerX1 = r.slotLowerX1;
        int slotLowerT1 = r.slotLowerT1;
        // The right side, including the final r.keywordReturn, is evaluated before the store, so
        // the field is XORed with its own previous value.
        int t121 = r.keywordReturn = t101 ^ ((slotLowerX1 | t64) ^ slotLowerT1 ^ r.slotLowerB1) ^ r.keywordReturn;
        int t122 = (t67 ^ ~(r.keywordPublic & t64 ^ t99) & slotLowerG0) & t100 ^ t98 ^ r.slotS0;
        r.slotS0 = t122;
        int t123 = t122 & t48;
        int t124 = (slotLowerX0 ^ (t64 | slotLowerO1)) & slotLowerG0 ^ (t66 & slotLowerT1 ^ r.slotF) ^ t71 ^ t1;
        int t125 = r.slotF = ~t124;
        int t126 = slotLowerS ^ (t64 | t106) ^ r.slotLowerG1;
        int t127 = r.slotW = ~t126;
        int t128 = t6 ^ t5;
        int t129 = r.keywordBreak ^ (t29 ^ slotLowerP & ~(t128 ^ t13 ^ (keywordContinue | t128 ^ t10 & (t21 ^ t32))));
        int t130 = r.slotY;
        int t131 = t124 & slotLowerF;
        int t132 = t129 | t130;
        int t133 = t124 | slotLowerF;
        int slotLowerY0 = r.slotLowerY0;
        int slotLowerV0 = r.slotLowerV0;
        int t134 = t132 & slotLowerV0;
        int t135 = t129 ^ (slotLowerY0 | t132) ^ ~t132 & slotLowerV0;
        int t136 = ~t129 & t130;
        int t137 = ~t136 & t130;
        int t138 = r.slotQ0;
        int t139 = ~slotLowerV0;
        int slotLowerP1 = r.slotLowerP1;
        int t140 = (t138 ^ t136) & t139 ^ slotLowerP1;
        int t141 = ~t130 & t129;
        int t142 = r.slotB0 ^ t136 ^ ~t141 & slotLowerV0 ^ r.keywordTransient;
        int slotLowerK1 = r.slotLowerK1;
        int t143 = r.slotR0;
        int t144 = t130 | t141;
        int t145 = t129 ^ t130;
        int t146 = ~slotLowerY0;
        int slotLowerY = r.slotLowerY;
        int t147 = t145 ^ r.slotLowerS0;
        int t148 = t139 & t147 ^ t147;
        int t149 = t147 & slotLowerV0;
        int t150 = ~t147 & slotLowerV0 ^ t136;
        int t151 = ~((slotLowerY0 | t145) ^ t141) & slotLowerV0;
        int t152 = t145 ^ slotLowerY0 ^ t134 ^ ~(~(slotLowerK1 ^ t141) & slotLowerV0 ^ t137) & t143;
        int t153 = (~(slotLowerP1 ^ (t145 ^ t145 & t146) & slotLowerV0) & t143 ^ t135 | slotLowerY) ^ t152 ^ r.keywordFinally;
        // t153 becomes keywordFinally and, with t107, t61 and t60, drives the derived fields from
        // keywordDo through slotLowerD1.
        r.keywordFinally = t153;
        int t154 = t153 & t117;
        int t155 = t118 ^ t153 & t109;
        int t156 = ~t153 & t122;
        int t157 = t153 ^ t122;
        int t158 = t153 & t61;
        int t159 = t107 ^ t158;
        int t160 = t153 & t110;
        int t161 = (t115 ^ t153 & t107) & t60;
        int t162 = (t109 ^ t160) & t62;
        int t163 = (t111 ^ ~t118 & t153) & t62;
        int t164 = t117 ^ t153 & t113;
        int t165 = t158 ^ t159 & t62;
        int t166 = ~t114 & t153;
        int t167 = t115 ^ t166;
        int t168 = t60 | t61 ^ t160;
        int t169 = t153 & t122;
        int t170 = ~t169 & t122;
        int slotLowerO0 = r.slotLowerO0;
        int t171 = slotLowerO0 & t169;
        int t172 = t153 | t122;
        int t173 = ~t122;
        int t174 = t172 & t173;
        int t175 = t173 & t153;
        r.slotW0 = t175;
        int t176 = slotLowerO0 & t175;
        int t177 = t117 ^ t166;
        int t178 = r.keywordDo = t177 ^ (t60 | t153 & t111);
        int t179 = t177 ^ (t60 | t167);
        int t180 = (t60 | ~t117 & t153 ^ t117) ^ t154;
        int t181 = r.slotH = t167 ^ (t60 | t166);
        int t182 = t166 ^ t168;
        int t183 = ~t115 & t153;
        int t184 = t164 ^ t183 & t62;
        int t185 = t183 ^ t116;
        int t186 = r.keywordInterface = t159 ^ (t61 ^ t153 & t108) & t62;
        int t187 = t115 ^ t160;
        int t188 = t187 ^ t168;
        int t189 = r.slotLowerD = t155 ^ t187 & t62;
        int t190 = r.slotI1 = t163 ^ t187;
        int t191 = r.slotLowerD1 = t112 ^ t154 ^ t63;
        int t192 = t129 & t146;
        int keywordImplements = r.keywordImplements;
        int t193 = (t150 ^ ~(t145 ^ t192 ^ t151) & t143) & slotLowerY ^ t152 ^ keywordContinue;
        // t193 mixes in the keywordContinue value cached at the start, so the field accumulates
        // through XOR; it then masks most of the slotLowerF-based terms that follow.
        r.keywordContinue = t193;
        int t194 = r.slotLowerT = slotLowerF ^ t193;
        int t195 = slotLowerF & t193;
        int t196 = ~t193;
        int t197 = slotLowerF & t196;
        r.slotLowerS0 = t197;
        int t198 = (t193 | t197) & t125;
        int t199 = t193 & t51;
        int t200 = ~t199 & t193;
        int t201 = t200 & t125;
        int t202 = t124 | t200;
        int t203 = slotLowerF | t193;
        r.slotLowerU0 = t196;
        int t204 = t144 ^ (slotLowerY0 | t129);
        int t205 = r.slotLowerB ^ (t140 ^ t143 & (t192 ^ (slotLowerV0 | t204)) ^ (t148 ^ t192 & slotLowerV0 & t143 | slotLowerY));
        // slotLowerB accumulates by XOR, and its complement t206 is stored as keywordThis and used
        // as a mask in the terms below; the old keywordThis was read for t36 earlier.
        r.slotLowerB = t205;
        int t206 = ~t205;
        r.keywordThis = t206;
        int t207 = t142 ^ ~slotLowerY & (t204 ^ t149 ^ ((t129 & t130 ^ keywordImplements) & slotLowerV0 ^ t204) & t143) ^ r.keywordConst;
        r.keywordConst = t207;
        int t208 = ~t207;
        int t209 = t121 & t208;
        // keywordTransient was read for t142 above, before this overwrite.
        r.keywordTransient = t209 & t59;
        int t210 = t207 ^ t121;
        int t211 = ~t121 & t207;
        r.slotE = t211;
        int t212 = r.keywordPrivate = t211 | t121;
        r.slotQ0 = t208;
        int t213 = t27 ^ slotLowerP & (t128 ^ t12 ^ t25) ^ r.slotLowerW;
        int slotLowerJ0 = r.slotLowerJ0;
        int t214 = ~slotLowerJ0 & t213;
        int t215 = t121 & t207;
        int t216 = r.slotT0;
        int t217 = r.slotLowerD0 = t216 ^ t214;
        int slotLowerA = r.slotLowerA;
        int t218 = ~slotLowerA & t213;
        int keywordIf = r.keywordIf;
        int keywordThrow = r.keywordThrow;
        int t219 = ~keywordThrow;
        int t220 = r.slotQ;
        int t221 = t220 ^ (keywordIf ^ t218) & t219;
        int keywordStrictfp = r.keywordStrictfp;
        int t222 = r.slotC1 & t213;
        int slotLowerM1 = r.slotLowerM1;
        int t223 = slotLowerM1 ^ t222 ^ r.slotLowerW0;
        int t224 = ~t216 & t213;
        int t225 = keywordIf ^ t224;
        int keywordThrows = r.keywordThrows;
        int t226 = ((t218 ^ slotLowerA | keywordStrictfp) ^ t222) & keywordThrows;
        int t227 = r.slotR1;
        int t228 = r.slotD = (~t227 & t213 | keywordThrow) ^ (t216 & t213 ^ slotLowerA);
        int t229 = keywordStrictfp | slotLowerJ0 ^ t222;
        int t230 = slotLowerM1 ^ t214;
        int slotLowerI1 = r.slotLowerI1;
        int t231 = r.slotN0 ^ ~slotLowerI1 & t213 ^ r.slotLowerQ1;
        int t232 = t49 ^ t231 & t49 & t53;
        int t233 = r.keywordElse = t232 ^ t56;
        int t234 = ~t231;
        int t235 = ~t49 & t231;
        int t236 = r.slotL0 = t235 ^ t235 & t53 ^ t52;
        int t237 = t48 | t235;
        int t238 = t49 ^ t231 & t53;
        int t239 = t232 ^ (slotLowerF | t238);
        int t240 = t49 ^ t238 & t51;
        int t241 = r.slotO = t238 ^ ((t231 | t49) ^ t48) & slotLowerF;
        r.slotLowerP0 = t234;
        int t242 = t231 ^ t49;
        int t243 = t242 ^ t50;
        int t244 = t237 ^ (slotLowerF | t243);
        int t245 = t48 | t242;
        int t246 = slotLowerF | t231 ^ t245;
        int t247 = t49 ^ t245;
        int t248 = t49 ^ t246;
        int t249 = t247 ^ t247 & t51;
        int t250 = t237 ^ t49 ^ t246;
        int t251 = r.keywordNew = t242 ^ t48 ^ t54;
        int t252 = r.slotQ1 = t231 ^ t242 & t53 ^ t243 & t51;
        int t253 = t55 ^ t242 & slotLowerF;
        int t254 = ~r.slotLowerF1 & t213 ^ r.slotD1 ^ r.keywordFor;
        int t255 = t122 & t254;
        int t256 = t156 ^ (t254 | t174);
        int t257 = t254 & t53;
        int t258 = t257 ^ t122;
        int t259 = t49 ^ t234 & t49 & t53 ^ t231 & t51;
        int t260 = ~t254;
        int t261 = t172 & t260;
        int t262 = r.slotN0 = t175 ^ t261;
        int t263 = t254 | t170;
        int keywordCatch = r.keywordCatch;
        int t264 = r.slotLowerN0 = ~(t169 ^ t254 ^ t171) & keywordCatch ^ (t157 ^ slotLowerO0 & t254);
        int t265 = t254 | t172;
        int t266 = t172 ^ t265;
        r.slotLowerF1 = t266;
        int t267 = t254 | t48;
        int t268 = r.slotLowerZ0 = t267 ^ (t257 ^ t122 & t257) & t126;
        int t269 = t122 & t267;
        int t270 = t126 | t267;
        int t271 = t156 & t260;
        int t272 = (t48 ^ t269 ^ (t126 | ~t267 & t122 ^ t267)) & t206;
        int t273 = t157 ^ t271;
        r.keywordExtends = t273;
        r.slotLowerQ0 = t260;
        int t274 = t256 ^ (t170 ^ t265) & slotLowerO0;
        int t275 = t267 & t53;
        int t276 = t172 ^ (t254 | t122);
        int t277 = t48 & t260;
        int t278 = t122 & t277;
        int t279 = t278 & t127;
        int t280 = t258 ^ (t126 | t277);
        int t281 = t254 ^ t48;
        int t282 = t48 ^ ~t281 & t122;
        int t283 = (t281 ^ t278 ^ t281 & t127) & t206;
        int t284 = t268 ^ (t205 | t282 ^ t277 & t126);
        int t285 = t157 & t260;
        r.slotLowerS = t285;
        int t286 = r.slotM = t285 ^ slotLowerO0 & t273;
        int t287 = t122 ^ t263;
        // Three fields are written in one statement: slotB first, then slotK using it, then
        // slotLowerG as slotK XORed with its own old value.
        r.slotLowerG = (r.slotK = ~(t175 & t260) & keywordCatch ^ (r.slotB = t273 ^ (t287 | slotLowerO0))
                ^ (t107 | (t157 ^ t261) & slotLowerO0 ^ t273 ^ ~t263 & keywordCatch)) ^ r.slotLowerG;
        int t288 = t122 ^ t261;
        int t289 = r.slotB1 = ~t276 & slotLowerO0 ^ t288;
        int t290 = ~slotLowerO0;
        int t291 = t254 & t48;
        int t292 = t122 & t291;
        int t293 = t292 ^ (t205 | t123 ^ (t126 | t291));
        int t294 = ~t291;
        int t295 = t122 & t294;
        int t296 = r.keywordPublic = t291 ^ t269 ^ (t254 ^ t295) & t127;
        int t297 = t281 ^ (t126 | t295) ^ (t205 | t292);
        int t298 = t280 ^ ((r.slotD0 = t48 ^ t295) ^ t279) & t206;
        int t299 = r.slotG1 = t291 ^ t255 ^ (t254 ^ t255) & t127;
        int t300 = t260 & t122 ^ t122;
        r.slotLowerE1 = (r.keywordDefault = ~(t266 ^ t290 & t300) & keywordCatch ^ t274)
                ^ (t107 | t276 ^ t288 & t290 ^ (t266 ^ t176) & keywordCatch) ^ slotLowerA;
        r.slotLowerR = ~((r.slotD1 = t264 ^ ((t262 ^ t300 & slotLowerO0) & keywordCatch ^ t289) & t110) ^ r.slotLowerR);
        int t301 = r.slotLowerL1 = t287 ^ ~t273 & slotLowerO0 ^ ~((r.slotB0 = t153 ^ t271) ^ t176) & keywordCatch;
        int t302 = t281 ^ t255;
        r.slotLowerC1 = t302;
        int t303 = r.slotA1 = (r.slotK0 = t126 & ~(t275 ^ ~(t48 & t294) & t122) ^ t302) ^ t272;
        int t304 = (t302 ^ t270) & t206 ^ t299;
        int t305 = r.slotLowerG1 = t296 ^ (t205 | t282 ^ t302 & t127);
        r.slotR0 = t301 ^ (t107 | t286 ^ keywordCatch & (t285 ^ slotLowerO0 & ~(t175 ^ t254))) ^ t143;
        int keywordGoto = r.keywordGoto;
        int t306 = t213 & ~keywordGoto;
        int t307 = keywordThrows & ~((r.keywordFor = t213 ^ t306 & t219) ^ t229);
        int t308 = (slotLowerA ^ t213 & keywordIf) & keywordThrow;
        int t309 = (r.slotLowerA = t228 ^ (keywordStrictfp | t217 ^ (keywordThrow | t213 & ~slotLowerM1 ^ keywordGoto)))
                ^ keywordThrows & ~(t225 ^ (keywordStrictfp | t213 & ~t220 ^ keywordGoto)) ^ r.slotLowerL;
        int t310 = r.slotQ = ~t309;
        // slotLowerM1 is flipped at the bit positions set in t213, starting from the value cached
        // at the start; slotLowerH0 gets that new value XORed with keywordThrow | t306.
        int t311 = r.slotLowerH0 = (keywordThrow | t306) ^ (r.slotLowerM1 = slotLowerM1 ^ t213);
        // slotLowerT0 on the right is read before it is replaced, so the new value depends on its
        // old complement masked by t213.
        int t312 = (r.slotLowerT0 = t213 & ~r.slotLowerT0 ^ r.slotN) ^ r.keywordSwitch;
        r.keywordSwitch = t312;
        int t313 = r.slotS1 = t84 ^ ~t92 & t312;
        r.slotLowerQ = ~((r.slotZ = (r.slotLowerJ = t95 ^ t312 & t82) ^ t193 & (t87 ^ ~t81 & t312)) ^ r.slotLowerQ);
        int t314 = r.slotI0 = t96 ^ t312 & t90;
        r.keywordAbstract = (r.slotU = t313 ^ t193 & ~(t85 ^ t312 & t46)) ^ r.keywordAbstract;
        r.slotLowerV0 = (r.slotJ = (r.slotLowerU1 = t94 ^ ~t91 & t312) ^ (t97 ^ ~t78 & t312) & t193) ^ slotLowerV0;
        r.slotLowerM = ~((r.slotV0 = t193 & ~(t93 ^ t312 & t89) ^ t314) ^ r.slotLowerM);
        int t315 = (r.slotLowerL0 = t213 & r.slotLowerL0 ^ r.keywordPackage) ^ r.keywordTry;
        r.keywordTry = t315;
        int t316 = r.slotLowerN1 = t181 ^ ~t180 & t315;
        r.keywordGoto = ~(keywordGoto ^ (r.keywordImport = (r.slotLowerB1 = t190 ^ ~t179 & t315) ^ (t189 ^ t315 & t185 | t309)));
        r.slotLowerS1 = ~((r.slotY0 = t316 ^ (t114 ^ t315 & t184 | t309)) ^ slotLowerS1);
        r.slotLowerI = t310 & (t191 ^ ~t182 & t315) ^ (t178 ^ ~t162 & t315) ^ r.slotLowerI;
        r.keywordStatic = t186 ^ ~t161 & t315 ^ (t309 | t188 ^ t315 & t165) ^ r.keywordStatic;
        int t317 = slotLowerJ0 ^ t214;
        int t318 = ~keywordStrictfp;
        int t319 = t223 ^ (t308 ^ t317 | keywordStrictfp) ^ keywordThrows & ~(t221 ^ (r.slotH1 ^ t317) & t318) ^ slotLowerP;
        r.slotLowerP = t319;
        int t320 = t319 | t203;
        int t321 = t319 | t193;
        int t322 = r.keywordSynchronized = t194 ^ t321 ^ t201;
        int t323 = ~t319;
        int t324 = t199 & t323;
        r.slotLowerW0 = t324;
        int t325 = t104 | t324 ^ t198;
        int t326 = t319 | t199;
        int t327 = r.slotI = t193 ^ t326;
        int t328 = slotLowerF ^ t320;
        r.keywordNative = t328;
        int t329 = r.slotLowerX1 = t200 ^ t321;
        int t330 = r.slotLowerF0 = t193 & t323 ^ (t124 | t199 ^ t324);
        int t331 = t197 & t323;
        int t332 = t197 ^ t331;
        r.slotLowerJ0 = t332;
        int t333 = t193 ^ slotLowerF & t323;
        int t334 = r.slotLowerL = (r.keywordIf = t333 ^ (t124 | t194 ^ t320)) ^ (t104 | t195 & t323 & t125);
        int t335 = r.slotH1 = t324 ^ t124 & t333;
        int t336 = r.slotLowerI0 = t199 ^ (t319 | slotLowerF) ^ (t124 | t328);
        r.slotLowerO1 = ~((t335 ^ (t104 | t328 ^ t133)) & t45
                ^ (t194 & t323 ^ (t193 ^ t321) & t125 ^ (t104 | t328 ^ t326 & t125)) ^ t213);
        // slotLowerF is stored as ~t319 here, but the local slotLowerF keeps its value from the
        // start, and that is what the following lines still use.
        r.slotLowerF = t323;
        int t337 = t195 ^ t324;
        int t338 = r.slotLowerK1 = ((t124 | t337) ^ t332) & t105 ^ t322;
        int t339 = r.slotLowerX0 = (t124 | t332) ^ (slotLowerF ^ t319) ^ (t337 & t125 ^ t329) & t105;
        int t340 = t194 ^ t331;
        r.slotM1 = t340;
        r.keywordBreak = (r.slotLowerT1 = (t36 | (t104 | t340 ^ t131) ^ t330) ^ t338) ^ t129;
        r.slotE0 = (r.slotE1 = t339 ^ ((r.slotK1 = t340 & t125 ^ t327) ^ t325) & t45) ^ t64;
        r.slotM0 = ~((r.slotG0 = (t36 | t336 ^ ((r.slotL = t197 ^ t326) ^ t202) & t105) ^ t334) ^ t33);
        int t341 = (r.keywordFinal = (r.slotO1 = t311 ^ (keywordThrow | t317) & t318) ^ t307) ^ r.keywordVolatile;
        r.keywordVolatile = t341;
        r.keywordInstanceof = t305 ^ (t341 | t283) ^ r.keywordInstanceof;
        r.slotY = (r.slotLowerM0 = t303 ^ (t304 | t341)) ^ t130;
        int t342 = t251 ^ ~t249 & t341;
        r.slotV = t342;
        r.slotS = ~((r.slotLowerJ1 = (t241 ^ t341 & t239) & t105 ^ t342) ^ t70);
        // keywordStrictfp here is the local cached at the start, not t347, which is stored into
        // the field only further down.
        r.slotU0 = ~(t342 ^ t104 & ~(t233 ^ ~t250 & t341) ^ keywordStrictfp);
        r.slotLowerC = (r.slotLowerQ1 = (r.slotLowerU = t252 ^ t341 & t244) ^ (t104 | t341 & t259)) ^ r.slotLowerC;
        int t343 = ~t341;
        r.slotC = (r.slotLowerX = t298 ^ t284 & t343) ^ r.slotC;
        r.slotT = t253 ^ t341 & ~t240 ^ (r.keywordWhile = t236 ^ ~t248 & t341) & t105 ^ r.slotT;
        r.slotLowerK0 = ~(t297 ^ t293 & t343 ^ keywordThrow);
        int t344 = t227 ^ t222;
        int t345 = (t224 ^ t344 & t219) & t318 ^ (t230 ^ (keywordThrow | t344)) ^ t226 ^ r.slotX0;
        // t345 becomes slotX0 and, combined with slotF0, t57 and t119, produces the final group of
        // fields ending with slotLowerH.
        r.slotX0 = t345;
        int t346 = ~t345;
        int t347 = t57 & t345;
        r.keywordStrictfp = t347;
        // slotC1 keeps the bits of t75 except where t119, t347 and the complement of slotF0 are
        // all set.
        r.slotC1 = t75 & ~(t119 & (t347 & t59));
        int t348 = t58 | t345;
        r.keywordThrow = t348 | t119;
        int t349 = t345 | t121;
        int t350 = t210 ^ t349;
        int t351 = (t121 ^ t215 & t346) & t58 ^ t350 ^ t315 & ~(t210 ^ (t58 | t121 ^ t207 & t346));
        r.slotLowerW = t351;
        int t352 = t57 & t346;
        int t353 = t352 & t59;
        r.slotLowerA0 = t347 ^ t353 ^ t119 & t346;
        r.slotG = t119 & t352;
        r.slotP1 = (t75 & (t353 ^ t120) ^ ~t119 & t348) & t40;
        r.slotLowerE0 = t352 ^ t58 ^ t119;
        int t354 = t345 | t210;
        int t355 = r.slotR1 = t121 ^ t354;
        r.slotP = t347 ^ t345 & t59;
        r.slotLowerI1 = t315 & (t210 ^ t58 & ~(t121 ^ (t345 | t207))) ^ (r.keywordImplements = (t58 | t209 & t346) ^ t355);
        int t356 = t207 ^ t354;
        int t357 = t121 ^ t212 & t346 ^ t350 & t59 ^ t315 & ((t209 ^ t349) & t59 ^ t356);
        r.keywordClass = (r.slotLowerV1 = t357 & t61 ^ t351) ^ r.keywordClass;
        r.slotLowerG0 = (t61 | t357) ^ t351 ^ slotLowerG0;
        r.slotT0 = t315 & ~(t356 ^ t58 & ~(t211 ^ t121 & t346));
        r.slotLowerP1 = t348;
        // slotLowerH was read into t1 at the top, so a later call starts its first stage from this
        // ~t345.
        r.slotLowerH = t346;
    }

    @Override
    public final void accept(Object arg) {
        AccountResponse sn = (AccountResponse) arg;
    }

    @Override
    public final void run() {
        // The payload must be a NativeAdBuilder whose adSource, images and adId fields hold the
        // session manager, load result and controller that the timeout task is built from.
        NativeAdBuilder builder = (NativeAdBuilder) payload;
        SessionManager sm = (SessionManager) builder.adSource;
        LoadRequestResult is = (LoadRequestResult) builder.images;
        Controller ctrl = (Controller) builder.adId;
        // This schedules rather than runs: the task is posted to the shared handler to fire after
        // 10000 ms, which is 10 seconds, and run returns at once.
        app.ads.MainHandler.handler.postDelayed(new LoadTimeoutTask(sm, is, ctrl), 10000L);
    }

    @Override
    public final void writeParams(JsonWriter out) {
        try {
            // A null payload is allowed and yields an empty params object. For example, payload no
            // fill writes "params":{"error_description":"no fill"}.
            String error = (String) payload;
            out.name("params").beginObject();
            if (error != null) {
                out.name("error_description").value(error);
            }
            out.endObject();
        } catch (Throwable t) {
            // Any throwable from the writer, including a checked IOException, is passed on
            // unchanged through rethrow instead of being wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 5: {
                // The cast only checks the result type; the removal drops the future from the
                // shared pending set once success is reported.
                Void v = (Void) result;
                PendingSet.pending.remove((Future2) payload);
                break;
            }
            // Any kind other than 5 expects the result to be a Task and executes it; payload is
            // not used here.
            default: {
                ((Task) result).execute();
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        switch (kind) {
            case 5: {
                // For kind 5 a failure is handled like a success: the future is only removed, and
                // nothing is logged.
                PendingSet.pending.remove((Future2) payload);
                break;
            }
            default: {
                // For other kinds the payload must be a RequestScheduler. The failure is mapped to
                // response info, reported to its listener set, and logged with the mapped code.
                RequestScheduler rs = (RequestScheduler) payload;
                ads.client.ResponseInfoParcel info = ErrorUtil.toResponseInfo(t);
                rs.listenerSet.onEvent(info);
                AdTestLogger.logLoadFailure(info.code, "DelayedBannerAd.onFailure", t);
                break;
            }
        }
    }

    /**
     * Reads ID3 tags back to back from the start of input. Each pass reads a 10-byte tag header
     * into the payload buffer. It then decodes the tag if no result exists yet, or skips the body
     * otherwise, and adds header plus body to totalBytesRead. A tag that fails to parse leaves the
     * result null, so the next tag is tried.
     */
    public final EntryList parseId3(PeekableInput input, FrameFilter frameFilter) throws IOException {
        EntryList finalById3 = null;
        int totalBytesRead = 0;
        while (true) {
            try {
                // Running out of input before a full header ends the scan, and those partial bytes
                // are not counted.
                input.readFully(((SampleInput) payload).buffer, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            ((SampleInput) payload).setPosition(0);
            int first = ((SampleInput) payload).readUnsigned24BitBigEndian();
            if (first != 0x494433) break;  // "ID3"
            ((SampleInput) payload).skipBytes(3);  // Skip major and minor versions and flags.
            // The tag size is stored synch-safe, with seven bits per byte. Bytes 00 00 02 01 give
            // 2*128 + 1 = 257, so frameSize is 267 including the 10-byte header.
            int frameDataSize = ((SampleInput) payload).readSynchSafeInt();
            int frameSize = frameDataSize + 10;
            parse: {
                if (finalById3 == null) {
                    // The 10 header bytes already read are copied in front of the body, so the
                    // whole tag can be reparsed from one array.
                    byte[] frame = new byte[frameSize];
                    System.arraycopy(((SampleInput) payload).buffer, 0, frame, 0, 10);
                    input.readFully(frame, 10, frameDataSize, false);
                    ArrayList<Entry> entries = new ArrayList<>();
                    SampleInput data = new SampleInput(frameSize, frame);
                    int available = data.limit - data.position;
                    // Stays true unless the first validation below succeeds; it is passed to every
                    // decodeFrame call.
                    boolean unsignedIntFrameSizeHack = true;
                    Id3Header header;
                    readHeader: {
                        if (available < 10) {
                            LogUtil.w("Id3Decoder", "Data too short to be an ID3 tag");
                            header = null;
                        } else {
                            // The copied header is parsed again, this time reading version, flags
                            // and size as well. A mismatching identifier is logged in hex and
                            // yields no header.
                            int id = data.readUnsigned24BitBigEndian();
                            if (id == 4801587) {
                                int majorVersion = data.readUnsignedByte();
                                // The byte after the major version is skipped unread.
                                data.skipBytes(1);
                                int flags = data.readUnsignedByte();
                                int framesSize = data.readSynchSafeInt();
                                if (majorVersion == 2) {
                                    // Version 2 tags with flag 0x40 set are rejected rather than
                                    // parsed.
                                    if ((flags & 0x40) != 0) {
                                        LogUtil.w("Id3Decoder",
                                                "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                        header = null;
                                        break readHeader;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 0x40) != 0) {
                                        // In version 3 the extended header size is a plain
                                        // big-endian int that excludes its own 4 bytes, so a size
                                        // of 6 skips 6 bytes and reduces framesSize by 10.
                                        int extendedHeaderSize = data.readBigEndianInt();
                                        data.skipBytes(extendedHeaderSize);
                                        framesSize -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        LogUtil.w("Id3Decoder", "Skipped ID3 tag with unsupported majorVersion=" + majorVersion);
                                        header = null;
                                        break readHeader;
                                    }
                                    if ((flags & 0x40) != 0) {
                                        // In version 4 the size is synch-safe and includes the 4
                                        // bytes just read, so a value of 10 skips 6 more bytes and
                                        // reduces framesSize by 10.
                                        int extendedHeaderSize = data.readSynchSafeInt();
                                        data.skipBytes(extendedHeaderSize - 4);
                                        framesSize -= extendedHeaderSize;
                                    }
                                    if ((flags & 0x10) != 0) {
                                        // Flag 0x10 takes another 10 bytes off framesSize, so
                                        // those bytes are not parsed as frames.
                                        framesSize -= 10;
                                    }
                                }
                                // Tag-wide unsynchronization is honored only for versions below 4,
                                // when flag 0x80 is set.
                                boolean isUnsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                header = new Id3Header(majorVersion, framesSize, isUnsynchronized);
                            } else {
                                LogUtil.w("Id3Decoder",
                                        "Unexpected first three bytes of ID3 tag header: 0x"
                                        .concat(String.valueOf(String.format("%06X", Integer.valueOf(id)))));
                                header = null;
                            }
                        }
                    }
                    if (header != null) {
                        int framesStart = data.position;
                        int frameHeaderSize;
                        // Frame headers are 6 bytes for version 2 and 10 bytes for versions 3 and
                        // 4.
                        if (header.majorVersion == 2) {
                            frameHeaderSize = 6;
                        } else {
                            frameHeaderSize = 10;
                        }
                        int framesSize = header.framesSize;
                        if (header.isUnsynchronized) {
                            // The helper returns the frames size after unsynchronization is
                            // undone, and the limit below is set from that size.
                            framesSize = Id3Frames.removeUnsynchronization(framesSize, data);
                        }
                        data.setLimit(framesStart + framesSize);
                        if (!Id3Frames.validateFrames(data, header.majorVersion, frameHeaderSize, false)) {
                            // Version 4 tags get a second validation with the last argument true;
                            // passing it keeps unsignedIntFrameSizeHack true for decoding. Failing
                            // both ends this tag with a null result, though its bytes are still
                            // counted below.
                            if (header.majorVersion != 4 || !Id3Frames.validateFrames(data, 4, frameHeaderSize, true)) {
                                LogUtil.w("Id3Decoder", "Failed to validate ID3 tag with majorVersion=" + header.majorVersion);
                                finalById3 = null;
                                break parse;
                            }
                        } else {
                            unsignedIntFrameSizeHack = false;
                        }
                        // Frames are decoded while at least one frame header's worth of bytes
                        // remains before the limit. Null entries are not kept, so the list may end
                        // up empty.
                        while (data.limit - data.position >= frameHeaderSize) {
                            Entry entry = Id3Frames.decodeFrame(header.majorVersion, data, unsignedIntFrameSizeHack,
                                    frameHeaderSize, frameFilter);
                            if (entry != null) {
                                entries.add(entry);
                            }
                        }
                        // An empty EntryList still counts as a result, so all later tags are
                        // skipped.
                        finalById3 = new EntryList(entries);
                    } else {
                        finalById3 = null;
                    }
                } else {
                    // A result already exists, so this tag's body is skipped undecoded.
                    input.skipFully(frameDataSize);
                }
            }
            // Counted for every complete tag, whether decoded, rejected or skipped.
            totalBytesRead += frameSize;
        }
        // Rewinds to the start and peeks past the counted bytes. The peek position is left just
        // after the last ID3 tag, and the partial header read at the loop's end is not consumed.
        input.position = 0;
        input.advancePeekPosition(totalBytesRead, false);
        // Null when no tag produced a result, including when input does not start with an ID3 tag.
        return finalById3;
    }

    /**
     * Type erasure turns the cast into a no-op, and T is inferred as an unchecked type at the
     * call. The original throwable, checked or not, is therefore thrown unchanged without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(t), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
