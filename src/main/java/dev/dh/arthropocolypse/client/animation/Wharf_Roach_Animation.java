/*
 * Builds two fixed animation clips, IDLE and WALK, as AnimationDefinition constants that are
 * created once when the class is initialized and only read after that. Each constant comes from a
 * single builder chain. The first call takes the time that the last keyframe of every channel
 * reaches. Each m_232279_ call pairs a part-name string with an AnimationChannel, and the closing
 * m_232282_ call returns the finished definition. Every channel lists Keyframes in rising time
 * order, starting at 0 and ending at that length, and each keyframe holds a three-component vector
 * from KeyframeAnimations.m_253186_. Right and left parts mostly carry mirrored values, with
 * opposite signs on the same component.
 */
package dev.dh.arthropocolypse.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class has no instance fields and no constructor logic, so its only state is the two static
 * finals. Every reader shares the same two definitions. An edit to any keyframe takes effect when
 * the class is first initialized, and every user of IDLE or WALK sees that edit. To add another
 * clip, add another static constant built with the same chain: the length call first, then one
 * m_232279_ call per part, then m_232282_ at the end to return the definition.
 */
public class Wharf_Roach_Animation {
	/**
	 * IDLE spans 3.0 and moves only the two antennae, both on the second component. Each antenna
	 * starts at (0, 0, 0), reaches its extreme at the halfway key of 1.5, and returns to (0, 0, 0)
	 * at 3.0. The right antenna peaks at 5 and the left at -5, so they move apart by equal amounts
	 * and come back together. The 0.0 and 3.0 keys are equal, so each pass ends on the value where
	 * the next one starts, with no jump between repeats. An edit to one of those two keys should
	 * be copied to the other to keep that match.
	 */
	public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(3.0F).m_232274_()
		.m_232279_("right_antenna", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("left_antenna", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
	.m_232282_();
	/**
	 * WALK spans 2.0, and every channel's 2.0 key repeats its 0.0 key so the cycle closes. Legs 0
	 * to 3 swing once between -20 and 20 on the second component, each later than the one before.
	 * right_leg0 is at -20 at time 0, right_leg1 near 0.17, right_leg2 near 0.34 and right_leg3 at
	 * 0.5, so the swing reaches each leg in turn. The left legs share that timing with the signs
	 * flipped. Both leg4 channels peak at 0.5 and 1.5, the right at -10 and the left at 10. The
	 * antennae alternate on the first component: the right sits at -10 on whole-number times and
	 * the left on the half times.
	 */
	public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
		.m_232279_("right_leg4", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, -10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, -10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("left_leg4", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("right_leg0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("right_leg1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -16.3F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.16766666F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.6766666F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.1676667F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.6766667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -16.3F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("right_leg2", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -8.15F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.3433333F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.8343334F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.3433332F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.8343333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -8.15F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("right_leg3", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("left_leg0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("left_leg1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 16.3F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.16766666F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.6766666F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.1676667F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.6766667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 16.3F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("left_leg2", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 8.15F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.3433333F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.8343334F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.3433332F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.8343333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 8.15F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("left_leg3", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("right_antenna", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("left_antenna", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), 
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
	.m_232282_();
}
