/*
 * Exposes the views of fragment_recorder_create_order as final typed fields and provides inflate
 * and bind factories for that layout. A subclass supplies the views to the constructor, which
 * stores each one in its field. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component down to the deprecated overloads. Those overloads call
 * inflateInternal or the inherited bind with the layout id. No bindable variables are declared, so
 * the class only gives direct view access.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.widget.SpeakAttentionView;
import com.prisanex.rainbow.widget.SpeakPressButton;

public abstract class FragmentRecorderCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final CardView headCard;

  @NonNull
  public final CardView speakCard;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView headIcon;

  /**
   * A ConstraintLayout Group applies visibility to the views it references rather than drawing
   * anything itself.
   */
  @NonNull
  public final Group voiceGroup;

  @NonNull
  public final CardView cdVoice;

  @NonNull
  public final SpeakPressButton speakBtn;

  @NonNull
  public final SpeakAttentionView svAttention;

  @NonNull
  public final View viewSpeak;

  /**
   * Parameter names differ from the fields: submitButton goes to btSubmit, voiceCard to cdVoice,
   * deleteIcon to ivDelete, speakButton to speakBtn, attentionView to svAttention and speakView to
   * viewSpeak. voiceCard also comes before voiceGroup here, though cdVoice is declared after it.
   */
  public FragmentRecorderCreateOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton submitButton, CardView headCard, CardView speakCard,
      CardView voiceCard, Group voiceGroup, AppCompatImageView deleteIcon,
      AppCompatImageView headIcon, SpeakPressButton speakButton, SpeakAttentionView attentionView,
      View speakView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = submitButton;
    this.headCard = headCard;
    this.speakCard = speakCard;
    this.cdVoice = voiceCard;
    this.voiceGroup = voiceGroup;
    this.ivDelete = deleteIcon;
    this.headIcon = headIcon;
    this.speakBtn = speakButton;
    this.svAttention = attentionView;
    this.viewSpeak = speakView;
  }

  /**
   * With no parent given, the inflated root takes no layout params from a container.
   */
  @NonNull
  public static FragmentRecorderCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params. attachToRoot decides whether the inflated tree is also
   * added to root.
   */
  @NonNull
  public static FragmentRecorderCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecorderCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecorderCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_recorder_create_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecorderCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecorderCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_recorder_create_order, null, false, component);
  }

  /**
   * view must come from an inflated fragment_recorder_create_order layout, since that layout id
   * picks the binding class.
   */
  public static FragmentRecorderCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecorderCreateOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only because the layout id yields a FragmentRecorderCreateOrderBinding
    // subclass.
    return (FragmentRecorderCreateOrderBinding)bind(component, view, R.layout.fragment_recorder_create_order);
  }
}
