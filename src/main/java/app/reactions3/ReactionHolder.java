/*
 * Holds, in final fields, an entity id, a content id, a ReactionType, a total count and an
 * optional map of previous reactions. equals, hashCode and toString each use all five fields, so
 * two holders are equal only when every field matches. ReactionType has two forms:
 * CommentReactionType, equal by reply level, and PostReactionType, a single shared instance
 * compared by identity.
 */
package app.reactions3;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionHolder {
  private final long contentId;
  
  private final long entityId;
  
  private final Map previousReaction;
  
  private final int totalCount;
  
  private final ReactionType type;
  
  /**
   * type must not be null and throws otherwise. previousReaction may be null, and the map
   * reference is kept as given.
   */
  public ReactionHolder(long entityId, long contentId, ReactionType type, int totalCount, Map previousReaction) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.entityId = entityId;
    this.contentId = contentId;
    this.type = type;
    this.totalCount = totalCount;
    this.previousReaction = previousReaction;
  }
  
  // Default-arguments constructor: bit 8 of the mask leaves totalCount at 0.
  public ReactionHolder(long entityId, long contentId, ReactionType type, int totalCount, Map previousReaction, int mask, DefaultConstructorMarker marker) {
    this(entityId, contentId, type, (mask & 8) != 0 ? 0 : totalCount, previousReaction);
  }
  
  public final long getContentId() {
    return this.contentId;
  }
  
  public final long getEntityId() {
    return this.entityId;
  }
  
  /**
   * Returns the map passed to the constructor, or null; its key and value types are not checked
   * when it is stored.
   */
  public final Map<String, Integer> getPreviousReaction() {
    return this.previousReaction;
  }
  
  public final int getTotalCount() {
    return this.totalCount;
  }
  
  public final ReactionType getType() {
    return this.type;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ReactionHolder))
      return false; 
    // Fields are compared in constructor order, and the first difference returns false. The map
    // comparison goes through Intrinsics.areEqual, so two null maps count as equal.
    return (this.entityId != ((ReactionHolder)other).entityId) ? false : ((this.contentId != ((ReactionHolder)other).contentId) ? false : (!Intrinsics.areEqual(this.type, ((ReactionHolder)other).type) ? false : ((this.totalCount != ((ReactionHolder)other).totalCount) ? false : (!Intrinsics.areEqual(this.previousReaction, ((ReactionHolder)other).previousReaction) ? false : true))));
  }
  
  @Override
  public int hashCode() {
    int entityIdHash = Long.hashCode(this.entityId);
    int contentIdHash = Long.hashCode(this.contentId);
    int typeHash = this.type.hashCode();
    int totalCountHash = Integer.hashCode(this.totalCount);
    Map map = this.previousReaction;
    int mapHash = 0;
    // A null map contributes 0, matching equals, which treats two null maps as equal.
    if (map != null)
      mapHash = map.hashCode(); 
    // Each running total is multiplied by 31 before the next field hash is added, and int overflow
    // wraps around silently.
    return (((entityIdHash * 31 + contentIdHash) * 31 + typeHash) * 31 + totalCountHash) * 31 + mapHash;
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ReactionHolder(entityId=");
    stringBuilder.append(this.entityId);
    stringBuilder.append(", contentId=");
    stringBuilder.append(this.contentId);
    stringBuilder.append(", type=");
    stringBuilder.append(this.type);
    stringBuilder.append(", totalCount=");
    stringBuilder.append(this.totalCount);
    stringBuilder.append(", previousReaction=");
    stringBuilder.append(this.previousReaction);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
  
  public static abstract class ReactionType {
    public ReactionType(DefaultConstructorMarker marker) {
      this();
    }
    
    private ReactionType() {}
    
    public static final class CommentReactionType extends ReactionType {
      private final int replyLevel;
      
      public CommentReactionType(int replyLevel) {
        super(null);
        this.replyLevel = replyLevel;
      }
      
      public final int getReplyLevel() {
        return this.replyLevel;
      }
      
      @Override
      public boolean equals(Object other) {
        if (this == other)
          return true; 
        if (!(other instanceof CommentReactionType))
          return false; 
        // Two comment types are equal exactly when their reply levels match; for example, two
        // separate instances with replyLevel 1 are equal.
        return !(this.replyLevel != ((CommentReactionType)other).replyLevel);
      }
      
      @Override
      public int hashCode() {
        return Integer.hashCode(this.replyLevel);
      }
      
      @Override
      public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Comment(replyLevel=");
        stringBuilder.append(this.replyLevel);
        stringBuilder.append(')');
        return stringBuilder.toString();
      }
    }
    
    public static final class PostReactionType extends ReactionType {
      /**
       * This is the only instance, since the constructor is private. equals is not overridden, so
       * comparisons use identity, which works because every reference points at this one object.
       */
      public static final PostReactionType instance = new PostReactionType();
      
      private PostReactionType() {
        super(null);
      }
    }
  }
}
